/*
 * Builds alarm monitor data by comparing recent sales with available stock for cargo whose stock
 * changed in the last ten minutes. fetch first pages the warehouse cargo updated in that window
 * and reads the sales window from the alarm rule. It then asks the order query API for item counts
 * for those cargo codes and divides each cargo's summed sales by its available stock. Each result
 * is keyed by cargo code, with the ratio under "available". Every early stop returns null, never
 * an empty list.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.aralm;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.yundt.cube.alarm.api.IMonitorDataFetcher;
import com.brasanor.yundt.cube.alarm.api.domain.BaseMonitorData;
import com.brasanor.yundt.cube.alarm.api.dto.req.MonitorDataFetchReqDto;
import com.brasanor.yundt.cube.alarm.domain.AlarmRule;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseCargoQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryApi;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 库存预警规则计算，获取实现
 * 
 * 
 */
@Component
public class InventoryRuleMonitorDataFetcherImpl implements IMonitorDataFetcher {

	private static Logger logger = LoggerFactory.getLogger(InventoryRuleMonitorDataFetcherImpl.class);

    @Resource
    private IOrderQueryApi orderQueryApi;
    
    
    @Resource
    private IWarehouseCargoQueryApi warehouseCargoQueryApi;

	@Override
	public List<BaseMonitorData> fetch(MonitorDataFetchReqDto reqDto) {

		logger.info("库存预警规则计算开始");
        //1.获取库存
        WarehouseCargoReqDto warehouseCargoReqDto = new WarehouseCargoReqDto();
        // The stock window runs from ten minutes before now up to now. Both ends are formatted
        // with the datetime pattern because the request takes strings.
        warehouseCargoReqDto.setUpdateTimeStart(DateUtil.formatDate(DatePattern.DATETIME_PATTERN,DateUtil.addMinutes(new Date(),-10)));
        warehouseCargoReqDto.setUpdateTimeEnd(DateUtil.formatDate(DatePattern.DATETIME_PATTERN,new Date()));
        // Only the first page, of at most 10000 rows, is read. Cargo beyond that in the window is
        // not checked.
        List<WarehouseCargoRespDto> list = warehouseCargoQueryApi.page(warehouseCargoReqDto,1,10000).getData().getList();
		logger.info("库存预警规则计算查询出的库存为：{}" ,JSON.toJSONString(list));
        if(CollectionUtils.isEmpty(list)){
        	return null;
		}

		//2.查询规则
		AlarmRule alarmRule = reqDto.getAlarmRule();
		// The rule is checked only after the stock query, so a missing rule still costs one stock
		// query before null is returned.
		if(null == alarmRule){
			return null;
		}

		//3.存在库存的情况下，查询销量
		List<String> cargoCodes = list.stream().map(WarehouseCargoRespDto::getCargoCode).collect(Collectors.toList());
		OrderItemReqDto orderItemReqDto = new OrderItemReqDto();
		orderItemReqDto.setCargoCodes(cargoCodes);
		Map<String, Object> extFields = alarmRule.getExtFields();
		// The sales window is 7 days when the rule has no extFields or no messageCycle. Otherwise it
		// is messageCycle, which must then be an Integer. For example, messageCycle 3 means orders
		// updated in the last 3 days.
		Object messageCycle = null == extFields ? null : extFields.get("messageCycle");
		orderItemReqDto.setUpdateStartTime(DateUtil.formatDate(DatePattern.DATETIME_PATTERN,DateUtil.addDays(new Date(),-(null == messageCycle ? 7 : (Integer) messageCycle))));
		orderItemReqDto.setUpdateEndTime(DateUtil.formatDate(DatePattern.DATETIME_PATTERN,new Date()));
		List<TradeItemRespDto> data = orderQueryApi.countItem(orderItemReqDto).getData();
		logger.info("库存预警规则计算查询出的销量为：{}",JSON.toJSONString(data));
		if(CollectionUtils.isEmpty(data)){
			return null;
		}

		// The list is sized to the stock list because each cargo adds at most one entry.
		List<BaseMonitorData> baseMonitorDatas = new ArrayList<>(list.size());

		//4.根据查询到的库存信息和销量信息进行计算
		Map<String, List<TradeItemRespDto>> cargoMap = data.stream().collect(Collectors.groupingBy(TradeItemRespDto::getCargoSerial));
		list.stream().forEach(c ->{
			String cargoCode = c.getCargoCode();
			BigDecimal available = c.getAvailable();
			//可用库存不为0的情况下计算预估值
			if(available.compareTo(BigDecimal.ZERO) != 0){
				List<TradeItemRespDto> tradeItemRespDtos = cargoMap.get(cargoCode);
				Integer count = 0;
				// Cargo with no sales rows keeps count 0, so its ratio is 0.00 and it is still
				// reported.
				if(CollectionUtils.isNotEmpty(tradeItemRespDtos)){
					for (TradeItemRespDto tradeItemRespDto : tradeItemRespDtos) {
						count += tradeItemRespDto.getItemNum();
					}
				}
				BigDecimal bigDecimal = new BigDecimal(count);
				// Example: 15 items sold against 4 available gives 3.75, and 1 sold against 3
				// available gives 0.33 after half-up rounding to two places.
				BigDecimal divide = bigDecimal.divide(available, 2, BigDecimal.ROUND_HALF_UP);
				logger.info("库存预警规则计算出的商品总数为:{},库存数为:{}", bigDecimal, divide);

				Map<String, Object> vars= new HashMap<>();
				// The sales-to-stock ratio is stored under the key "available", not the raw stock
				// figure.
				vars.put("available",divide);

				BaseMonitorData baseMonitorData = new BaseMonitorData(c.getCargoCode(), vars);
				baseMonitorDatas.add(baseMonitorData);
			}
		});

		logger.info("库存预警规则计算组合出的规则为：{}",JSON.toJSONString(baseMonitorDatas));

        if (CollectionUtils.isEmpty(baseMonitorDatas)) {
            return null;
        }

		logger.info("库存预警规则计算组合完成");

        return baseMonitorDatas;
	}

}

/*
 * Recomputes a weighted routing score for each pairing of warehouse and order route rule with
 * status 0, keeping one score row per warehouse code and applicable channel. initScore loads the
 * route rules once, then walks the warehouses page by page. handleRouteScore pairs every warehouse
 * on a page with every rule and looks up any existing score row. handleSore either inserts a row
 * seeded from the warehouse or rewrites the total of the existing row. getRouteMap turns a rule's
 * JSON weight list into a lookup by item type, which supplies the three weights.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.inventory.api.constants.DeliveryRouteRuleItemEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.PageConstants;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.OrderRouteRuleQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRuleItemRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IOrderRouteRuleService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseRouteScoreService;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseRouteScoreDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseRouteScoreEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WarehouseRouteScoreServiceImpl implements IWarehouseRouteScoreService {

    private static Logger logger = LoggerFactory.getLogger(WarehouseRouteScoreServiceImpl.class);

    @Autowired
    private WarehouseDas warehouseDas;
    @Autowired
    private WarehouseRouteScoreDas warehouseRouteScoreDas;
    @Autowired
    private IOrderRouteRuleService orderRouteRuleService;

    @Override
    public void initScore() {
        // A random UUID in the thread name lets the log lines of one scoring run be told apart
        // from another run's.
        Thread.currentThread().setName("WAREHOUSE-ROUTE-SCORE-" + UUID.randomUUID().toString());
        logger.info("开始计算所有仓库所有渠道路由得分...");
        long stime = System.currentTimeMillis();
        Integer pageNum = PageConstants.PAGE_ONE;
        // An empty example object is passed as the page query's filter, so no field values are set
        // for it to match on.
        WarehouseEo warehouse = new WarehouseEo();
        OrderRouteRuleQueryReqDto orderRouteRuleQueryReqDto = new OrderRouteRuleQueryReqDto();
        orderRouteRuleQueryReqDto.setStatus(0);
        // Only the first page of up to PAGE_SIZE_1000 rules is fetched, once, and the same list is
        // reused for every warehouse page.
        List<OrderRouteRuleRespDto> routeRules = orderRouteRuleService.queryRouteRulesByPage(orderRouteRuleQueryReqDto, PageConstants.PAGE_ONE, PageConstants.PAGE_SIZE_1000).getList();
        while (true) {
            logger.info("开始处理第{}页仓库路由得分...", pageNum);
            // Each pass reuses the same filter and page size; only pageNum advances.
            PageInfo<WarehouseEo> warehouseEoPageInfo = warehouseDas.selectPage(warehouse, pageNum, PageConstants.PAGE_SIZE_1000);
            List<WarehouseEo> list = warehouseEoPageInfo.getList();
            if (CollectionUtils.isNotEmpty(list)) {
                handleRouteScore(list, routeRules);
            }
            logger.info("处理第{}页仓库路由得分结束！.", pageNum);
            // stop on the last page, or when there are no pages at all
            if (warehouseEoPageInfo.getPageNum() >= warehouseEoPageInfo.getPages()) {
                long etime = System.currentTimeMillis();
                // The elapsed milliseconds are divided by 1000.0f to give seconds, e.g. 2500 ms
                // logs as 2.5.
                logger.info("计算所有仓库所有渠道路由得分结束,总共耗时：{}s", (etime - stime) / 1000.0f);
                return;
            }
            pageNum++;
        }
    }

    private void handleRouteScore(List<WarehouseEo> list, List<OrderRouteRuleRespDto> routeRules) {
        list.stream().forEach(warehouseEo -> routeRules.stream().forEach(routeRuleDto -> {
            // The map is built inside the inner loop, so each rule's weight JSON is parsed again
            // for every warehouse.
            Map<String, DeliveryRouteRuleItemRespDto> routeMap = getRouteMap(routeRuleDto);
            WarehouseRouteScoreEo select = new WarehouseRouteScoreEo();
            select.setWarehouseCode(warehouseEo.getCode());
            select.setApplicableChannel(routeRuleDto.getApplicableChannel());
            // A null result means no score row exists yet for this warehouse and channel, and
            // handleSore then inserts one.
            WarehouseRouteScoreEo oriScoreEo = warehouseRouteScoreDas.selectOne(select);
            handleSore(warehouseEo, routeRuleDto, oriScoreEo, routeMap);
        }));
    }

    private void handleSore(WarehouseEo warehouseEo, OrderRouteRuleRespDto routeRuleDto, WarehouseRouteScoreEo routeScoreEo, Map<String, DeliveryRouteRuleItemRespDto> routeMap) {
        // Each weight is the ration of the rule item of that type, cut to an integer by intValue.
        // A type missing from the rule's weight list counts as weight 0, so its factor drops out
        // of the total.
        Integer deliverThresholdWeight = null == routeMap.get(DeliveryRouteRuleItemEnum.DELIVER_THRESHOLD.getType()) ? 0 : routeMap.get(DeliveryRouteRuleItemEnum.DELIVER_THRESHOLD.getType()).getRation().intValue();
        Integer deliverEfficiencyWeight = null == routeMap.get(DeliveryRouteRuleItemEnum.DELIVER_EFFICIENCY.getType()) ? 0 : routeMap.get(DeliveryRouteRuleItemEnum.DELIVER_EFFICIENCY.getType()).getRation().intValue();
        Integer deliverCreditWeight = null == routeMap.get(DeliveryRouteRuleItemEnum.DELIVER_CREDIT.getType()) ? 0 : routeMap.get(DeliveryRouteRuleItemEnum.DELIVER_CREDIT.getType()).getRation().intValue();
        Integer totalScore = 0;
        WarehouseRouteScoreEo warehouseRouteScoreEo = new WarehouseRouteScoreEo();
        // Without an existing row, the new row is seeded from the warehouse's own threshold value,
        // time limit and credit value, with deliverNum starting at 0.
        if (null == routeScoreEo) {
            Integer deliverThresholdValue = warehouseEo.getDeliverThresholdValue();
            Integer deliverTimeLimit = warehouseEo.getDeliverTimeLimit();
            Integer creditValue = warehouseEo.getCreditValue();
            warehouseRouteScoreEo.setWarehouseCode(warehouseEo.getCode());
            warehouseRouteScoreEo.setWarehouseType(warehouseEo.getType());
            warehouseRouteScoreEo.setApplicableChannel(routeRuleDto.getApplicableChannel());
            warehouseRouteScoreEo.setDeliverNum(0);
            warehouseRouteScoreEo.setDeliverThresholdLeft(deliverThresholdValue);
            warehouseRouteScoreEo.setDeliverEfficiency(deliverTimeLimit);
            warehouseRouteScoreEo.setCreditValue(creditValue);
            // Example: threshold 100 with weight 2, time limit 24 with weight 1 and credit 80 with
            // weight 3 give 200 + 24 + 240 = 464.
            totalScore += deliverThresholdValue * deliverThresholdWeight + deliverTimeLimit * deliverEfficiencyWeight + creditValue * deliverCreditWeight;
            warehouseRouteScoreEo.setTotalScore(totalScore);
            warehouseRouteScoreDas.insert(warehouseRouteScoreEo);
        } else {
            // Only the id and the new total are set on the update object. The total is re-weighted
            // from the row's stored threshold left, efficiency and credit value, not from the
            // warehouse's current values.
            warehouseRouteScoreEo.setId(routeScoreEo.getId());
            totalScore += routeScoreEo.getDeliverThresholdLeft() * deliverThresholdWeight +
                    routeScoreEo.getDeliverEfficiency() * deliverEfficiencyWeight +
                    routeScoreEo.getCreditValue() * deliverCreditWeight;
            warehouseRouteScoreEo.setTotalScore(totalScore);
            warehouseRouteScoreDas.updateSelective(warehouseRouteScoreEo);
        }
    }

    private Map<String, DeliveryRouteRuleItemRespDto> getRouteMap(OrderRouteRuleRespDto routeRuleDto) {
        // Entries are keyed by item type. If the JSON holds two items of the same type, the later
        // one overwrites the earlier.
        Map<String, DeliveryRouteRuleItemRespDto> map = new HashedMap();
        String routeRuleJson = routeRuleDto.getWeightItem();
        List<DeliveryRouteRuleItemRespDto> routeRules = JSON.parseArray(routeRuleJson, DeliveryRouteRuleItemRespDto.class);
        routeRules.stream().forEach(deliveryRouteRuleItemRespDto -> {
            map.put(deliveryRouteRuleItemRespDto.getType(), deliveryRouteRuleItemRespDto);
        });
        return map;
    }


}

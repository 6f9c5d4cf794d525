package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderStatisticsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.OrderStatisticsRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryTobApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.OrderItemExtDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.AddPayRecordReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderStatSalesmanReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderStatSalesmanRespDto;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.api.enums.PayTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.StatisticsTypeEnum;
import com.brasanor.yundt.module.trade.biz.util.DateUtil;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

	private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

	@Resource
	private IContext context;


	@Autowired
	private IOrderService orderService;

	@Resource
	private IOrderQueryTobApi orderQueryTobApi;

	@Override
	public OrderStatSalesmanRespDto statisticsOrder(OrderStatSalesmanReqDto reqDto) {
		StatisticsTypeEnum type = StatisticsTypeEnum.fromCode(reqDto.getStatisticsType());
		if (null == type) {
			throw new BizException("查询的时间统计类型不存在");
		}
		OrderStatSalesmanRespDto orderStatRespDto = new OrderStatSalesmanRespDto();
		Long userId = context.userId();
		List<String> customerIds = getCustomerIdsBySalesmanId(userId);
		if (CollectionUtils.isEmpty(customerIds)) {
			orderStatRespDto.setAmount(BigDecimal.ZERO);
			orderStatRespDto.setNum(0);
			orderStatRespDto.setCustomerNum(0);
			return orderStatRespDto;
		}
		OrderStatisticsReqDto orderStatisticsReqDto = new OrderStatisticsReqDto();
		orderStatisticsReqDto.setCustomerIds(customerIds);
		orderStatisticsReqDto.setSalesmanId(userId.toString());
		orderStatisticsReqDto.setInstanceId(context.instanceId());
		orderStatisticsReqDto.setTenantId(context.tenantId());
		orderStatisticsReqDto.setType("0");
		orderStatisticsReqDto.setPageNum(1);
		orderStatisticsReqDto.setPageSize(Integer.MAX_VALUE);

		Date startTime = null;
		Date endTime = null;

		switch (type) {
			case TODAY:
				startTime = DateUtil.getDayBegin();
				endTime = DateUtil.getDayEnd();
				break;
			case YESTERDAY:
				startTime = DateUtil.getBeginDayOfYesterday();
				endTime = DateUtil.getEndDayOfYesterday();
				break;
			case THIS_WEEK:
				startTime = DateUtil.getBeginDayOfWeek();
				endTime = DateUtil.getEndDayOfWeek();
				break;
			case LAST_WEEK:
				startTime = DateUtil.getPreviousBeginTimeOfWeek();
				endTime = DateUtil.getPreviousEndTimeOfWeek();
				break;
			case THIS_MONTH:
				startTime = DateUtil.getBeginDayOfMonth();
				endTime = DateUtil.getEndDayOfMonth();
				break;
			case LAST_MONTH:
				startTime = DateUtil.getPreviousBeginDayOfMonth();
				endTime = DateUtil.getPreviousEndDayOfMonth();
				break;
			case THIS_YEAR:
				startTime = DateUtil.getBeginDayOfYear();
				endTime = DateUtil.getEndDayOfYear();
				break;
			case LAST_YEAR:
				Calendar calendar = Calendar.getInstance();
				//获取去年的初始时间（开始）
				calendar.set(calendar.get(Calendar.YEAR), 0, calendar.get(Calendar.DATE), 0, 0, 0);
				calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE));
				calendar.add(Calendar.YEAR, -1);
				startTime = calendar.getTime();
				//获取去年的初始时间（结束）
				calendar.add(Calendar.YEAR, 1);
				endTime = calendar.getTime();
				break;
			case CUSTOMIZE:
				if (Objects.isNull(reqDto.getStartTime()) || Objects.isNull(reqDto.getEndTime())) {
					throw new BizException("自定义时，起始时间和结束时间都不能为空");
				}
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat newSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// where  >= startTime and <= endTime
				String startStr = sdf.format(reqDto.getStartTime());
				String endStr = sdf.format(reqDto.getEndTime());
				try {
					startTime = newSdf.parse(startStr + " 00:00:00");
					endTime = newSdf.parse(endStr + " 23:59:59");
				} catch (ParseException e) {
					logger.error("时间转化异常");
					throw new BizException(e.getMessage());
				}
				break;
			default:
				break;
		}

		orderStatisticsReqDto.setStartTime(startTime);
		orderStatisticsReqDto.setEndTime(endTime);
		RestResponse<PageInfo<OrderStatisticsRespDto>> pageInfoRestResp = orderQueryTobApi.statisticsOrder(orderStatisticsReqDto);
		PageInfo<OrderStatisticsRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResp);

		if (Objects.isNull(pageInfo) || CollectionUtils.isEmpty(pageInfo.getList())) {
			orderStatRespDto.setAmount(BigDecimal.ZERO);
			orderStatRespDto.setNum(0);
			orderStatRespDto.setCustomerNum(0);
			return orderStatRespDto;
		}
		List<OrderStatisticsRespDto> list = pageInfo.getList();
		BigDecimal amount = BigDecimal.ZERO;
		Integer num = 0;
		for (OrderStatisticsRespDto orderStatisticsRespDto : list) {
			amount = amount.add(orderStatisticsRespDto.getAmount());
			num = num + orderStatisticsRespDto.getNum();
		}
		orderStatRespDto.setAmount(amount);
		orderStatRespDto.setNum(num);
		orderStatRespDto.setCustomerNum(list.size());
		return orderStatRespDto;
	}

	/**
	 * 往订单增加支付记录
	 */
	private void addPayRecord(BigDecimal currentPayAmount, String orderNo, String accountCode) {
		AddPayRecordReqDto addPayRecordReqDto = new AddPayRecordReqDto();
		addPayRecordReqDto.setCreditPayAmount(currentPayAmount);
		addPayRecordReqDto.setDeviceType("PC");
		addPayRecordReqDto.setOrderNo(orderNo);
		addPayRecordReqDto.setPayAmount(currentPayAmount);
		addPayRecordReqDto.setPayDate(new Date());
		addPayRecordReqDto.setPayMethod("3");
		addPayRecordReqDto.setRemark("信用支付");
		addPayRecordReqDto.setStorePayAmount(BigDecimal.valueOf(0));
		try {
			orderService.orderPay(addPayRecordReqDto);
		} catch (Exception e) {
			logger.info("信用支付生成支付记录失败:" + JSON.toJSONString(addPayRecordReqDto));
			logger.info("失败原因" + e.getMessage());
		}

	}

	@Override
	public PageInfo<OrderStatSalesmanRespDto> getStatisticsOrderPage(OrderStatSalesmanReqDto reqDto) {
		StatisticsTypeEnum type = StatisticsTypeEnum.fromCode(reqDto.getStatisticsType());
		if (null == type) {
			throw new BizException("查询的时间统计类型不存在");
		}
		Long userId = context.userId();
		Map<String, String> nameMap = new HashMap<>();
		List<String> customerIds = getCustomerIdsBySalesmanIdAndName(userId, reqDto.getCustomerName(), nameMap);
		if (CollectionUtils.isEmpty(customerIds)) {
			return new PageInfo<>();
		}
		OrderStatisticsReqDto orderStatisticsReqDto = new OrderStatisticsReqDto();
		orderStatisticsReqDto.setCustomerIds(customerIds);
		orderStatisticsReqDto.setSalesmanId(userId.toString());
		orderStatisticsReqDto.setInstanceId(context.instanceId());
		orderStatisticsReqDto.setTenantId(context.tenantId());
		orderStatisticsReqDto.setType("1");
		orderStatisticsReqDto.setPageNum(reqDto.getPageNum());
		orderStatisticsReqDto.setPageSize(reqDto.getPageSize());
		orderStatisticsReqDto.setSortFiled(reqDto.getSortFiled());
		orderStatisticsReqDto.setSortType(reqDto.getSortType());
		Date startTime = null;
		Date endTime = null;

		switch (type) {
			case TODAY:
				startTime = DateUtil.getDayBegin();
				endTime = DateUtil.getDayEnd();
				break;
			case YESTERDAY:
				startTime = DateUtil.getBeginDayOfYesterday();
				endTime = DateUtil.getEndDayOfYesterday();
				break;
			case THIS_WEEK:
				startTime = DateUtil.getBeginDayOfWeek();
				endTime = DateUtil.getEndDayOfWeek();
				break;
			case LAST_WEEK:
				startTime = DateUtil.getPreviousBeginTimeOfWeek();
				endTime = DateUtil.getPreviousEndTimeOfWeek();
				break;
			case THIS_MONTH:
				startTime = DateUtil.getBeginDayOfMonth();
				endTime = DateUtil.getEndDayOfMonth();
				break;
			case LAST_MONTH:
				startTime = DateUtil.getPreviousBeginDayOfMonth();
				endTime = DateUtil.getPreviousEndDayOfMonth();
				break;
			case THIS_YEAR:
				startTime = DateUtil.getBeginDayOfYear();
				endTime = DateUtil.getEndDayOfYear();
				break;
			case LAST_YEAR:
				Calendar calendar = Calendar.getInstance();
				//获取去年的初始时间（开始）
				calendar.set(calendar.get(Calendar.YEAR), 0, calendar.get(Calendar.DATE), 0, 0, 0);
				calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE));
				calendar.add(Calendar.YEAR, -1);
				startTime = calendar.getTime();
				//获取去年的初始时间（结束）
				calendar.add(Calendar.YEAR, 1);
				endTime = calendar.getTime();
				break;
			case CUSTOMIZE:
				if (Objects.isNull(reqDto.getStartTime()) || Objects.isNull(reqDto.getEndTime())) {
					throw new BizException("自定义时，起始时间和结束时间都不能为空");
				}
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat newSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// where  >= startTime and <= endTime
				String startStr = sdf.format(reqDto.getStartTime());
				String endStr = sdf.format(reqDto.getEndTime());
				try {
					startTime = newSdf.parse(startStr + " 00:00:00");
					endTime = newSdf.parse(endStr + " 23:59:59");
				} catch (ParseException e) {
					logger.error("时间转化异常");
					throw new BizException(e.getMessage());
				}
				break;
			default:
				break;
		}

		orderStatisticsReqDto.setStartTime(startTime);
		orderStatisticsReqDto.setEndTime(endTime);
		RestResponse<PageInfo<OrderStatisticsRespDto>> pageInfoRestResp = orderQueryTobApi.statisticsOrder(orderStatisticsReqDto);
		PageInfo<OrderStatisticsRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResp);

		if (Objects.isNull(pageInfo) || CollectionUtils.isEmpty(pageInfo.getList())) {
			PageInfo<OrderStatSalesmanRespDto> page = new PageInfo<>();
			CubeBeanUtils.copyProperties(page, pageInfo, new String[]{"list", "navigatepageNums"});
			page.setList(new ArrayList<>());
			return page;
		}
		List<OrderStatisticsRespDto> list = pageInfo.getList();
		List<OrderStatSalesmanRespDto> respDtoList = new ArrayList<>(list.size());
		for (OrderStatisticsRespDto orderStatisticsRespDto : list) {
			OrderStatSalesmanRespDto respDto = new OrderStatSalesmanRespDto();
			BeanUtils.copyProperties(orderStatisticsRespDto, respDto);
			String customerName = nameMap.get(orderStatisticsRespDto.getCustomerId());
			respDto.setCustomerName(customerName);
			respDtoList.add(respDto);
		}
		PageInfo<OrderStatSalesmanRespDto> page = new PageInfo<>();
		CubeBeanUtils.copyProperties(page, pageInfo, new String[]{"list", "navigatepageNums"});
		page.setList(respDtoList);
		return page;
	}

	@Override
	public void handleNotify(PayOrderNotifyRequest notify) {
		boolean paySucc = "S".equals(notify.getOrderStatus());
		if (null == notify.getOrderStatus()) {
			paySucc = true;
		}
		AddPayRecordReqDto addPayRecordReqDto = new AddPayRecordReqDto();
		addPayRecordReqDto.setDeviceType("XCX");
		addPayRecordReqDto.setPayType(PayTypeEnum.OFF_LINE.getCode());
		addPayRecordReqDto.setOrderNo(notify.getStoreOrderId());
		addPayRecordReqDto.setPayAmount(new BigDecimal(notify.getOrderAmt()));
		addPayRecordReqDto.setSrcType(1);
		addPayRecordReqDto.setPayDate(new Date());
		PayMethodEnum payMethodTobEnum = PayMethodEnum.WECHAT_PAY;
		addPayRecordReqDto.setPayMethod(payMethodTobEnum.getNum() + "");
		addPayRecordReqDto.setRemark(payMethodTobEnum.getName());
		addPayRecordReqDto.setStorePayAmount(BigDecimal.valueOf(0));

		try {
			logger.info("发起请求调用订单支付接口[{}],解析结果为{}", notify.getTradeId(), JSON.toJSONString(addPayRecordReqDto));
			orderService.orderPay(addPayRecordReqDto);
			logger.info("订单[{}]添加支付记录成功", notify.getTradeId());
		} catch (Exception e) {
			logger.error("订单[{}]创建支付记录失败,原因:[{}]", notify.getTradeId(), e.getMessage());
			e.printStackTrace();
			throw new BizException("订单[" +notify.getTradeId()+ "]创建支付记录失败,原因 " + e.getMessage());
		}
	}

	private void parseExtInfo(ItemRespDto itemRespDto, TradeItemRespDto tradeItem) {
		if (StringUtils.isNotBlank(tradeItem.getExtension())) {
			OrderItemExtDto jsonObject = JSONObject.parseObject(tradeItem.getExtension(), OrderItemExtDto.class);
			itemRespDto.setPath(jsonObject.getImgPath());
			itemRespDto.setShelfType(jsonObject.getShelfType());
		}
	}

	public Map<String, Integer> getItemRefundMap(String tradeNo, String searchType, String refundType, String customerId) {
		return getItemRefundNumMap(tradeNo);
	}

}

package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountOrderApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.thrid.dto.AccountPeriodCreateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.OrderNodeEnum;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IPayQueryApi;
import com.brasanor.yundt.cube.center.trade.api.tob.IOptLogApi;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRuleItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityRuleItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IConditionQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.ComRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.CombinationRule;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderAfterSales;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.AfterSalesItemAppDto;
import com.brasanor.yundt.module.trade.api.dto.request.BasePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.CancelOrderForControlReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.CancelOrderToBReqDto;
import com.brasanor.yundt.module.trade.api.enums.OrderCancelTypeTobEnum;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.api.enums.PlaceTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.IControlService;
import com.brasanor.yundt.module.trade.biz.pay.AbstractPayHelp;
import com.brasanor.yundt.module.trade.biz.pay.PayFactory;
import com.brasanor.yundt.module.trade.biz.util.LogUtils;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService{

	private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

	@Resource
    private IOrderAfterSales afterSalesImpl;

	@Resource
	private IOrderApi orderApi;

	@Resource
	private IContext context;

	@Resource
	IPayQueryApi iPayQueryApi;

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

	@Resource
	private IControlService controlService;

	@Resource
	private IUnitQueryApi unitQueryApi;

	@Resource
	private IOptLogApi optLogApi;

	@Resource
	private PayFactory payFactory;

	@Resource
	private ICrAccountOrderApi crAccountOrderApi;

	@Resource
	private IActivityQueryApi activityQueryApi;

	@Resource
	private IConditionQueryApi conditionQueryApi;

	@Resource
	private IActivityRuleItemQueryApi activityRuleItemQueryApi;

	@Resource
	private ICsInventoryExposedApi csInventoryExposedApi;

	@Autowired
	private ICsDeliveryNoticeOrderApi csDeliveryNoticeOrderApi;

	@Override
	public List<ActivityRespDto> getMgmtCombinedPackage(String orderNo){
		//获取交易中心返回的订单详细信息
		RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderNo);
		OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
		logger.info("交易中心返回订单详细信息：{}",JSON.toJSONString(orderData));
		List<TradeItemRespDto> orderItems = orderData.getOrderItems();
		// 组合包的tradeitem
		List<TradeItemRespDto> combinedPackageTradeItems = orderItems.stream().filter(e -> Integer.valueOf(1).equals(e.getIsCombinedPackage())).collect(Collectors.toList());
		if (CollectionUtils.isNotEmpty(combinedPackageTradeItems)) {
			// 商品明细map便于后续赋值
			Map<String, TradeItemRespDto> tradeItemMap = combinedPackageTradeItems.stream().collect(Collectors.toMap(e -> e.getCombinedPackageActivityId() + "-" + e.getItemSerial(), e -> e, (o1, o2) -> o1));
			// 获取活动主体列表
			Set<Long> setActivityId = combinedPackageTradeItems.stream().map(e -> e.getCombinedPackageActivityId()).collect(Collectors.toSet());
			List<Long> activityIds = new ArrayList<>(setActivityId);
			ActivityDto activityDto = new ActivityDto();
			activityDto.setActivityIds(activityIds);
			List<ActivityRespDto> activityRespDtos = activityQueryApi.queryActivityList(activityDto).getData();
			// 获取活动对应condition中的价格
			List<ConditionRespDto> conditionRespDtos = conditionQueryApi.queryConditions(activityIds, 1196944223312880296L);
			// One condition per activity is kept, the first one returned. Activities without a
			// condition get a null package price.
			Map<Long, String> conditionParamsMap = CollectionUtils.isNotEmpty(conditionRespDtos)?conditionRespDtos.stream().collect(Collectors.toMap(e -> e.getActivityId(), e -> e.getConditionParams(), (e1, e2) -> e1)):new HashMap();
			// 获取活动明细
			List<ActivityRuleItemRespDto> activityRuleItemRespDtos = activityRuleItemQueryApi.queryActivityRuleItemByActivityIds(activityIds).getData();
			Map<Long, List<ActivityRuleItemRespDto>> activityRuleItemMap = CollectionUtils.isNotEmpty(activityRuleItemRespDtos)?activityRuleItemRespDtos.stream().collect(Collectors.groupingBy(e -> e.getActivityId())):new HashMap();
			// 查询单位
			Map<String, String> unitNameMap = Maps.newHashMap();
			// Unit ids are stored as strings and parsed to Long for the query. The name map is
			// keyed by the id's toString, so a unit "12" becomes 12L and is found again as "12" by
			// the raw unit value below.
			Set<Long> unitIds = combinedPackageTradeItems.stream().filter(e -> e.getUnit() != null).map(e -> Long.valueOf(e.getUnit())).collect(Collectors.toSet());
			if (CollectionUtils.isNotEmpty(unitIds)) {
				List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(org.apache.commons.lang.StringUtils.join(unitIds, ",")));
				// If several units share an id, the first name is kept.
				unitNameMap = CollectionUtils.isNotEmpty(unitRespDtos)?unitRespDtos.stream().collect(Collectors.toMap(unitResp -> unitResp.getId().toString(), UnitRespDto::getName, (e1, e2) -> e1)):new HashMap();
			}
			// 填充返回信息
			for (ActivityRespDto activityRespDto : activityRespDtos) {
				activityRespDto.setActivityPrice(getPackagePrice(conditionParamsMap.get(activityRespDto.getId())));
				List<ActivityRuleItemRespDto> activityRuleItems = activityRuleItemMap.get(activityRespDto.getId());
				for (ActivityRuleItemRespDto activityRuleItem : activityRuleItems) {
					TradeItemRespDto dto = tradeItemMap.get(activityRespDto.getId() + "-" + activityRuleItem.getItemId());
					activityRuleItem.setTotalNum(dto.getItemNum());
					activityRuleItem.setUnit(unitNameMap.get(dto.getUnit()));
				}
				activityRespDto.setActivityRuleItemRespDtos(activityRuleItems);
			}
			return activityRespDtos;
		}
		// Returns null, not an empty list, when the order has no combined-package items.
		return null;
	}

	/**
	 * Returns null when there are no condition params or the rule has no content.
	 */
	private BigDecimal getPackagePrice(String conditionParams) {
		BigDecimal totalPrice = null;
		if (conditionParams != null) {
			JSONObject jsonObject = JSON.parseObject(conditionParams);
			// "CombinationCondition.rule" is a single literal key in the condition JSON, not a
			// nested path.
			CombinationRule combinationRule = JSON.parseObject(jsonObject.getString("CombinationCondition.rule"), CombinationRule.class);
			ComRuleContentDto contents = combinationRule.getComRuleContent();
			if (Objects.nonNull(contents)) {
				totalPrice = contents.getTotalPrice();
			}
		}
		return totalPrice;
	}
    
	private com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto getMgmtOrderDetailForReturn(String orderNo, String deliveryNo) {

        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderNo);
        OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);

        List<AfterSalesItemAppDto> afterSalesItemList = afterSalesImpl.getWaitServiceList(deliveryNo,PlaceTypeEnum.MANAGER.getCode(), Long.valueOf(orderData.getExtFields().get("customerId") + ""));

        List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemRespList = afterSalesItemList.stream().map(itemAppDto->buildItemRespListForReturn(itemAppDto)).collect(Collectors.toList());

        com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto = new com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto();
        orderRespDto.setItemList(itemRespList);
        orderRespDto.setOrderNo(orderNo);
        orderRespDto.setDeliveryNo(deliveryNo);
        orderRespDto.setWarehouseCode(orderData.getWarehouseCode());
        getCustomerInfo(orderData, orderRespDto);
        orderRespDto.setPlaceTime(orderData.getPlaceTime());
        // A blank place user id becomes null, not a parse error, and the same null is passed to
        // the user lookup.
        orderRespDto.setPlaceUserId(StringUtils.isBlank(orderData.getPlaceUserId())?null:Long.valueOf(orderData.getPlaceUserId()));
        UserDto userInfo = findUserInfo(StringUtils.isBlank(orderData.getPlaceUserId())?null:Long.valueOf(orderData.getPlaceUserId()));

        orderRespDto.setPlaceUserName(userInfo.getUserName());
        return orderRespDto;
    }

    @Override
    public void cancelOrder(CancelOrderToBReqDto cancelOrderToBReqDto) {
        String orderNo = cancelOrderToBReqDto.getOrderNo();
        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderNo);
        OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);

        if (Objects.isNull(orderData)) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.QUERY_ORDER_DETAIL);

        }
        CancelReqDto cancelOrderReqDto =new CancelReqDto();
        cancelOrderReqDto.setTradeNo(cancelOrderToBReqDto.getTradeNo());
        cancelOrderReqDto.setCancelDesc(cancelOrderToBReqDto.getCancelDesc());
        cancelOrderReqDto.setCancelType(cancelOrderToBReqDto.getCancelType());
        cancelOrderReqDto.setTenantId(context.tenantId());
        cancelOrderReqDto.setInstanceId(context.instanceId());

        // With no cancel type given, the enum's description is stored, not its code.
        if (cancelOrderReqDto.getCancelType() == null ){
            cancelOrderReqDto.setCancelType(OrderCancelTypeTobEnum.CUSTOMER_CANCEL.getDesc());
        }

        // The order is cancelled before the log, refund, quota, inventory and account-period
        // steps. Each later step assumes the cancellation went through.
        RestResponse<Void> voidRestResponse = orderApi.cancelOrder(orderNo, cancelOrderReqDto);
        RestResponseHelper.extractData(voidRestResponse);
        //添加操作日志
        OptLogReqDto optLogDto = new OptLogReqDto();
        optLogDto.setBizType(OptBizTypeEnum.ORDER.getType());
        optLogDto.setBizNo(orderNo);
        optLogDto.setOptTime(new Date());
        optLogDto.setOptPerson(context.userName());
        optLogDto.setOptType("ORDER_CANCEL");
        optLogDto.setDescription("【已取消】订货单号："+orderNo+"已取消，取消原因："+cancelOrderReqDto.getCancelDesc());
        RestResponse<Long> response = optLogApi.addBoOptLog(optLogDto);
        RestResponseHelper.extractData(response);

        cancelOrderRefund(orderData, cancelOrderReqDto);
        // 操作额度管控
        CancelOrderForControlReqDto amountControlReqDto =new CancelOrderForControlReqDto();
        amountControlReqDto.setOrderNo(orderNo);
        // The quota release uses the order's own customer id and runs after the refunds.
        amountControlReqDto.setCustomerId(Long.valueOf(orderData.getCustomerId()));
        controlService.cancelOrder(amountControlReqDto);

        // 订单取消需要回滚虚拟库存
        if (!OrderDeliveryTypeEnum.FACTORY.getType().equals(orderData.getDeliveryType())){
            CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto = new CsInventoryReleasePreemptOperateReqDto();
            releasePreemptOperateReqDto.setSourceNo(cancelOrderToBReqDto.getOrderNo());
            releasePreemptOperateReqDto.setSourceType(CsInventorySourceTypeEnum.IN_SALE_RELEASE.getCode());
            logger.info("rollbackVirStorage==>订单库存回滚,releasePreemptOperateReqDto:{}", LogUtils.buildLogContent(releasePreemptOperateReqDto));
            RestResponse<Boolean> releaseFlag = csInventoryExposedApi.releaseInventoryByPreemption(releasePreemptOperateReqDto);
            logger.info("rollbackVirStorage==>订单库存回滚,releaseFlag:{}", LogUtils.buildLogContent(releaseFlag));
            RestResponseHelper.extractData(releaseFlag);
        }
        // A failed status sync with the inventory center is only logged. By this point the order
        // is already cancelled, refunds have been issued and stock has been released, so throwing
        // would not undo any of that.
        try {
            // 向库存中心同步 关闭交易
            csDeliveryNoticeOrderApi.updateOrderStatus(orderData.getOrderNo(), CsDocumentActionEnum.CANCEL_PAY.getCode());
        } catch (Exception e) {
            logger.error("updateOutOrderStatus==>操作异常,e:{}",e);
        }

		// 异步删除账期中心记账流水信息
		delAccountOrder(orderNo);
    }

	private void delAccountOrder(String orderNo) {
		logger.info("取消关闭订单记录账期流水：orderNo={}", orderNo);
		// Fire-and-forget on the common pool: the caller never waits, and a failure here never
		// rolls back the cancellation. It is started last so it runs only after every earlier step
		// has succeeded.
		CompletableFuture.runAsync(() -> {
			AccountPeriodCreateReq accountPeriodCreateReq = new AccountPeriodCreateReq();
			accountPeriodCreateReq.setOrderNo(orderNo);
			crAccountOrderApi.delAccountOrder(accountPeriodCreateReq);
		});
	}

	@Override
	public void logicDeleteOrder(Long orderId) {
		RestResponse<Void> voidRestResponse = orderApi.logicDeleteOrder(orderId);
		RestResponseHelper.extractData(voidRestResponse);
	}

	private void cancelOrderRefund(OrderDetailRespDto orderData, CancelReqDto cancelOrderReqDto) {
		JSONObject json = new JSONObject();
		json.put("instanceId", context.instanceId());
		json.put("tenantId", context.tenantId());
		json.put("orderNo", orderData.getOrderNo());
		// Page 1 with a page size of Integer.MAX_VALUE loads every pay record of the order in a
		// single page.
		RestResponse<PageInfo<PayRecordRespDto>>payRecordRespDtoRestResponse = iPayQueryApi.queryByPage(json.toJSONString(), 1, Integer.MAX_VALUE);
		PageInfo<PayRecordRespDto> orderDeliveryRespDtoPageInfo = RestResponseHelper.extractData(payRecordRespDtoRestResponse);
		List<PayRecordRespDto> list = orderDeliveryRespDtoPageInfo.getList();
		logger.info("取消订单退款中红,获取支付列表list----:" + JSONObject.toJSONString(list));
		if (!CollectionUtils.isEmpty(list)) {
			for (PayRecordRespDto payRecordRespDto : list) {
				// Only successful payments are refunded, each for its full pay amount. Any other
				// status is skipped without a refund.
				if ("SUCCESS".equals(payRecordRespDto.getPayStatus())) {
					// The 101 WeChat variant is switched to the plain WeChat code before the
					// factory lookup, so both variants use the same refund helper.
					if (PayMethodEnum.WECHAT_PAY_101.getCode().equals(payRecordRespDto.getPayMethod())) {
						payRecordRespDto.setPayMethod(PayMethodEnum.WECHAT_PAY.getCode());
					}
					// The customer id for the refund is read from extFields as a String, not from
					// getCustomerId().
					String customerId = (String) orderData.getExtFields().get("customerId");
					BasePayReqDto basePayReqDto = new BasePayReqDto();
					basePayReqDto.setCustomerId(customerId);
					basePayReqDto.setOrderNo(payRecordRespDto.getOrderNo());
					AbstractPayHelp abstractPayHelp = payFactory.create(payRecordRespDto.getPayMethod());
					SimplePayReqDto simplePayReqDto = abstractPayHelp.initParam(orderData, payRecordRespDto, basePayReqDto);
					simplePayReqDto.setReason(cancelOrderReqDto.getCancelDesc());
					simplePayReqDto.setRefundAmount(payRecordRespDto.getPayAmount());
					simplePayReqDto.setNodeCode(OrderNodeEnum.CANCEL_ORDER.getType());
					abstractPayHelp.customerConfirmRefund(simplePayReqDto);
				}
			}
		}
	}

}

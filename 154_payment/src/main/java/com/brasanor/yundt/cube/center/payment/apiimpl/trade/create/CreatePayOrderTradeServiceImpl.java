/*
 * Creates a payment order for a store request, optionally split into sub-orders, and starts the
 * payment at the gateway. _execute resolves the partner config and gateway first. packagePayOrder
 * then either returns the stored order for the same store, store order id and gateway, or inserts
 * a new one. saveSubOrder inserts one child row per usable PayInfo entry, and only then does the
 * gateway createPayTrade call run. For a new order, packagePayOrder sets parentTradeId to the
 * order's own tradeId only when PayInfo is non-empty, and saveSubOrder copies that value into
 * every child and attach record, so the two must run in this order. closeOrder and
 * checkAndGetOrderStatus look the order up again by tradeId.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.trade.create;

import com.brasanor.yundt.cube.center.payment.constant.Constant;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.CheckStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.NotifyStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest.PayInfo;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayResponse.PayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.trade.TradeIdGenService;
import com.brasanor.yundt.cube.center.payment.service.trade.check.CheckOrderService;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.GatewayEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 支付请求
 *
 */
@Service("createPayOrderTradeService")
public class CreatePayOrderTradeServiceImpl extends AbstractCreateTradeService<PayRequest, PayResponse, PayOrderEo> {

	@Resource
	private PayOrderDas payOrderDas;
	@Resource
	private PayOrderAttachInfoDas payOrderAttachInfoDas;
	/**
	 * Used only by checkAndGetOrderStatus to reconcile an order with its channel.
	 */
	@Resource
	private CheckOrderService checkPayOrderService;
	@Resource
	private TradeIdGenService tradeIdGenService;

	@Override
	public BaseResponse _execute(PayRequest request) throws Exception {
		PayResponse response = new PayResponse();
		// The partner config's partnerCode selects the gateway, and its expireTime is the default
		// when the request gives none.
		PartnerConfigEo partnerConfig = partnerConfigManager.getPartnerConfig(request.getStoreId(), request.getAppId(), request.getPayTypeId(),
				request.getPayPartnerId());
		// 获取支付网关
		GatewayEo payGateway = this.gatewayFactory.fetchGateway(request.getPayTypeId(), partnerConfig.getPartnerCode());

		// 保存订单
		PayOrderEo order = this.packagePayOrder(request, partnerConfig, payGateway);

		// 保存子订单信息
		List<PayResult> payResults = saveSubOrder(request, order, payGateway);
		
		// 组装网关请求
		GatewayService gatewayService = this.gatewayServiceFactory.createGatewayService(order.getGatewayCode());
		// The parent and sub-order rows are already inserted when this call runs.
		BaseGatewayResult result = gatewayService.createPayTrade(order);

		response = packageResult(response, result);
		// The response carries the parent tradeId; each sub-order's tradeId and store order id
		// travel in the payResult list.
		response.setTradeId(order.getTradeId());
		response.setPayResult(payResults);
		return response;
	}

	@Override
	public BaseGatewayResult closeOrder(String tradeId) throws Exception {
		// The gateway service is resolved from the tradeId itself, and the order is loaded
		// separately for the close call.
		GatewayService gatewayService = this.gatewayServiceFactory.createGatewayServiceByTradeId(tradeId);
		PayOrderEo payOrder = this.payOrderDas.selectByLogicKey(tradeId);
		return gatewayService.closePayTrade(payOrder);
	}

	@Override
	public void validateRequest(PayRequest request) throws Exception {
		// Rejects amounts above the limit: 1000000.00 compares greater and throws
		// INVALID_ORDER_AMT, while 999999.99 is accepted.
		if (new BigDecimal("999999.99").compareTo(request.getOrderAmt()) < 0) {
			throw new ApiException("INVALID_ORDER_AMT", "订单金额不允许超过999999.99");
		}
	}

	@Override
	public List<PayOrderEo> getOrderList(PayRequest request) {
		// Matches on store and store order id only, without the gateway code that packagePayOrder
		// also matches on.
		return this.payOrderDas.selectByStoreOrderId(request.getStoreId(), request.getStoreOrderId());
	}

	@Override
	public String getPrimaryKey(PayOrderEo order) {
		// The tradeId serves as the order's primary key.
		return order.getTradeId();
	}

	private PayOrderEo packagePayOrder(PayRequest request, PartnerConfigEo partnerConfig, GatewayEo payGateway) throws Exception {
		PayOrderEo payOrder = PayOrderEo.newInstance();
		// Makes repeated requests idempotent per store, store order id and gateway. When a row
		// exists, it is returned unchanged: no new tradeId, no attach info, and the new request's
		// fields are ignored.
		payOrder = payOrderDas.selectByStoreOrderIdAndGateway(request.getStoreId(), request.getStoreOrderId(), payGateway.getCode());
		if (null != payOrder) {
			return payOrder;
		}
		payOrder = PayOrderEo.newInstance();
		payOrder.setStoreCode(request.getStoreId());
		payOrder.setAppCode(request.getAppId());
		payOrder.setUserId(request.getUserId());
		payOrder.setPtUserId(request.getPtUserId());
		payOrder.setUserName(request.getUserName());
		payOrder.setNotifyUrl(request.getNotifyUrl());
		payOrder.setStatus(OrderStatus.PROCESS.getStatus());
		payOrder.setCheckStatus(CheckStatus.PROCESS.getStatus());
		payOrder.setNotifyStatus(NotifyStatus.NONE.getStatus());
		payOrder.setBody(request.getAppName());
		payOrder.setMobile(request.getMobile());
		payOrder.setAttachInfo(request.getAttachInfo());
		payOrder.setAmount(request.getOrderAmt());
		payOrder.setStoreOrderId(request.getStoreOrderId());
		payOrder.setPayType(request.getPayTypeId());
		payOrder.setStatus(OrderStatus.PROCESS.getStatus());
		payOrder.setCheckStatus(CheckStatus.PROCESS.getStatus());
		// Rounds the order time up to the next whole second, for example 10:00:00.300 becomes
		// 10:00:01.000.
		payOrder.setOrderTime(DateUtils.ceiling(new Date(), Calendar.SECOND));
		// The tradeId is generated before the insert because the attach info and parentTradeId
		// below refer to it.
		payOrder.setTradeId(tradeIdGenService.genTradeId(TradeIdType.PAY));
		payOrder.setGatewayCode(payGateway.getCode());
		payOrder.setPartnerConfigCode(partnerConfig.getCode());
		payOrder.setCallbackUrl(request.getBackUrl());
		payOrder.setRemark(request.getRemark());
		payOrder.setGwStatus(OrderStatus.PROCESS.getStatus());
		payOrder.setFee(request.getFeeAmt());
		payOrder.setPartnerCode(payGateway.getPartnerCode());
		payOrder.setEmail(request.getEmail());
		payOrder.setPartnerAccount(request.getPartnerAccount());

		// A request value overrides the partner default; if the request expire time is null, the
		// partner config's value is stored.
		Integer expireTime = null == request.getExpireTime() ? partnerConfig.getExpireTime() : request.getExpireTime();
		payOrder.setExpireTime(expireTime);
		payOrder.setTerminal(request.getTerminal());
		payOrder.setAccountId(request.getAccountId());
		
		// A non-empty PayInfo list means a split payment. The parent marks itself as its own
		// parent, and its attach record is written later in saveSubOrder with remark3
		// PARENT_ORDER. Otherwise the attach record, with the full request string, is inserted
		// here.
		if (CollectionUtils.isNotEmpty(request.getPayInfo())) {
			
			payOrder.setParentTradeId(payOrder.getTradeId());
		} else {
			PayOrderAttachInfoEo attachInfoEo = PayOrderAttachInfoEo.newInstance();
			attachInfoEo.setPayRequest(request.toString());
			attachInfoEo.setTradeId(payOrder.getTradeId());
			attachInfoEo.setRemark6(request.getRemark6());
			attachInfoEo.setImei(request.getImei());
			attachInfoEo.setIp(request.getIp());
			attachInfoEo.setMac(request.getMac());
			attachInfoEo.setImsi(request.getImsi());
			this.payOrderAttachInfoDas.insert(attachInfoEo);
		}
		
		payOrder.setExtension(request.getExtension());

		// The insert comes last so that every field set above, including the extension, is
		// persisted.
		payOrderDas.insert(payOrder);
		return payOrder;
	}

	/**
	 * 保存子订单及其附加信息，返回各子订单的交易号
	 */
	public List<PayResult> saveSubOrder(PayRequest request, PayOrderEo parentOrder, GatewayEo payGateway) throws Exception {

		List<PayResult> payResults = new ArrayList<PayResult>();
		List<PayInfo> payInfos = request.getPayInfo();
		PayOrderEo payOrder = PayOrderEo.newInstance();
		
		// A null or empty PayInfo list returns an empty result and inserts nothing.
		if (CollectionUtils.isNotEmpty(payInfos)) {
			List<PayOrderEo> payOrderEoList = Lists.newArrayList();
			List<PayOrderAttachInfoEo> payOrderAttachInfoEoList = Lists.newArrayList();
			for (PayInfo payInfo : payInfos) {
				PayOrderEo subOrder = PayOrderEo.newInstance();
				// 指定应用避免重复支付
				if (Constant.isSpecifiedAppId(request.getAppId()) && !StringUtils.isBlank(payInfo.getStoreOrderId())) {
					// For the specified apps, an entry whose store order id already has an order
					// on this gateway is skipped. It produces no row and no PayResult, so the
					// result can be shorter than the PayInfo list.
					PayOrderEo existOrder = payOrderDas.selectByStoreOrderIdAndGateway(request.getStoreId(), payInfo.getStoreOrderId(), payGateway.getCode());
					if (null != existOrder) {
						continue;
					}
				}
				// The child starts as a copy of the parent. Clearing the id makes the insert
				// create a new row, and the child gets its own tradeId.
				BeanUtils.copyProperties(parentOrder, subOrder);
				subOrder.setId(null);
				subOrder.setTradeId(tradeIdGenService.genTradeId(TradeIdType.PAY));

				// Copies the parent's parentTradeId, which is the parent's own tradeId for a
				// freshly created order, linking each child to it.
				subOrder.setParentTradeId(parentOrder.getParentTradeId());
				// The amount defaults to zero and is replaced only when the entry has an orderAmt;
				// an entry without one is stored with amount 0.
				subOrder.setAmount(new BigDecimal(0));

				// Each override below applies only to a non-blank value (isBlank treats "  " as
				// absent); otherwise the value copied from the parent stays.
				if (!StringUtils.isBlank(payInfo.getBackUrl())) {
					subOrder.setCallbackUrl(payInfo.getBackUrl());
				}
				if (!StringUtils.isBlank(payInfo.getNotifyUrl())) {
					subOrder.setNotifyUrl(payInfo.getNotifyUrl());
				}
				if (!StringUtils.isBlank(payInfo.getTerminal())) {
					subOrder.setTerminal(payInfo.getTerminal());
				}
				if (!StringUtils.isBlank(payInfo.getAccountId())) {
					subOrder.setAccountId(payInfo.getAccountId());
				}

				if (!StringUtils.isBlank(payInfo.getEmail())) {
					subOrder.setEmail(payInfo.getEmail());
				}

				if (!StringUtils.isBlank(payInfo.getCardType())) {
					subOrder.setCardType(payInfo.getCardType());
				}
				if (!StringUtils.isBlank(payInfo.getBindId())) {
					subOrder.setBindId(payInfo.getBindId());
				}

				if (!StringUtils.isBlank(payInfo.getStoreOrderId())) {
					subOrder.setStoreOrderId(payInfo.getStoreOrderId());
				}
				if (!StringUtils.isBlank(payInfo.getPtUserId())) {
					subOrder.setPtUserId(payInfo.getPtUserId());
				}
				if (payInfo.getOrderAmt() != null) {
					subOrder.setAmount(payInfo.getOrderAmt());
				}
				if (payInfo.getFeeAmt() != null) {
					subOrder.setFee(payInfo.getFeeAmt());
				}
				if (!StringUtils.isBlank(payInfo.getBankAccount())) {
					subOrder.setBankAccount(payInfo.getBankAccount());
				}
				if (!StringUtils.isBlank(payInfo.getUserId())) {
					subOrder.setUserId(payInfo.getUserId());
				}
				if (!StringUtils.isBlank(payInfo.getRemark())) {
					subOrder.setRemark(payInfo.getRemark());
				}
				if (!StringUtils.isBlank(payInfo.getBankCode())) {
					subOrder.setBankCode(payInfo.getBankCode());
				}
				if (!StringUtils.isBlank(payInfo.getBankType())) {
					subOrder.setBankType(payInfo.getBankType());
				}
				if (!StringUtils.isBlank(payInfo.getAttachInfo())) {
					subOrder.setAttachInfo(payInfo.getAttachInfo());
				}


				if (!StringUtils.isBlank(payInfo.getUserName())) {
					subOrder.setUserName(payInfo.getUserName());
				}
				
				if (!StringUtils.isBlank(payInfo.getMobile())) {
					subOrder.setMobile(payInfo.getMobile());
				}
				// Children are collected and inserted in one batch after the loop.
				payOrderEoList.add(subOrder);

				// Unlike the order fields, remark1 and remark4 take the entry's raw userId and
				// userName, even when they are blank. remark3 links the record to the parent trade
				// id.
				PayOrderAttachInfoEo attachinfoEo = PayOrderAttachInfoEo.newInstance();
				attachinfoEo.setTradeId(subOrder.getTradeId());
				attachinfoEo.setRemark1(payInfo.getUserId());
				attachinfoEo.setRemark6(request.getRemark6());
				attachinfoEo.setRemark4(payInfo.getUserName());
				attachinfoEo.setRemark3(parentOrder.getParentTradeId());
				attachinfoEo.setImei(request.getImei());
				attachinfoEo.setIp(request.getIp());
				attachinfoEo.setImsi(request.getImsi());
				attachinfoEo.setMac(request.getMac());
				payOrderAttachInfoEoList.add(attachinfoEo);
				
				PayResult payResult = new PayResult();
				payResult.setStoreOrderId(subOrder.getStoreOrderId());
				payResult.setTradeId(subOrder.getTradeId());
				payResults.add(payResult);
			}
			
			// This guard is needed because every entry may have been skipped, leaving the list
			// empty.
			if (CollectionUtils.isNotEmpty(payOrderEoList)) {
				payOrderDas.insertBatch(payOrderEoList);
			}
			
			if (CollectionUtils.isNotEmpty(payOrderAttachInfoEoList)) {
				this.payOrderAttachInfoDas.insertBatch(payOrderAttachInfoEoList);
			}

			// The parent's attach record is inserted even when every entry was skipped. It is
			// keyed by the parent trade id and holds the full request string.
			PayOrderAttachInfoEo attachinfoEo = PayOrderAttachInfoEo.newInstance();
			attachinfoEo.setTradeId(parentOrder.getParentTradeId());
			attachinfoEo.setRemark3("PARENT_ORDER");
			attachinfoEo.setImei(request.getImei());
			attachinfoEo.setIp(request.getIp());
			attachinfoEo.setImsi(request.getImsi());
			attachinfoEo.setMac(request.getMac());
			attachinfoEo.setPayRequest(request.toString());
			payOrderAttachInfoDas.insert(attachinfoEo);
		}
		
		return payResults;
	}

	@Override
	public String checkAndGetOrderStatus(String tradeId) throws Exception {

		PayOrderEo payOrder = payOrderDas.selectByLogicKey(tradeId);

		// A result of 1 is treated as a match. Any other result is logged and reported as ACCEPT
		// instead of the stored status.
		CheckResult checkResult = checkPayOrderService.checkOrder(payOrder.getTradeId());

		if (checkResult.getResult() != 1) {
			logger.error("渠道核对不一致");
			return OrderStatus.ACCEPT.getStatus();
		}

		// The order is read again rather than reusing payOrder, so the status returned is the one
		// stored after the check.
		return payOrderDas.selectByLogicKey(tradeId).getStatus();
	}
}

/*
 * Builds refunds for ordinary pay orders through the hooks of the abstract refund flow. Each hook
 * reloads the order through getPayTradeOrder. That method asks only for orders in SUCCESS status
 * and rejects sub-orders: orders whose parentTradeId is set and differs from their own tradeId.
 * Parent orders and unsplit orders pass. parseRefundOrder also generates the refund's partner-side
 * ids from the merchant id in the order's partner config.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.trade.create;

import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.mapper.RefundOrderMapper;

import java.math.BigDecimal;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 支付订单退款请求
 *
 */
@Service("createRefundPayOrderTradeService")
public class CreateRefundPayOrderTradeServiceImpl extends AbstractCreateRefundTradeService {

	@Override
	public void parseRefundOrder(RefundOrderEo refundOrder, RefundRequest request) throws Exception {

		PayOrderEo payOrder = this.getPayTradeOrder(request);
		// The partner config is loaded by the order's config code, and its ptMerId seeds the
		// generated ids below.
		PartnerConfigEo payPartnerConfig = this.payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());
		refundOrder.setPartnerConfigCode(payOrder.getPartnerConfigCode());
		refundOrder.setTradeId(payOrder.getTradeId());
		refundOrder.setPayType(payOrder.getPayType());
		refundOrder.setPartnerCode(payOrder.getPartnerCode());
		refundOrder.setTradeId(payOrder.getTradeId());
		refundOrder.setGatewayCode(payOrder.getGatewayCode());
		refundOrder.setRemark5(payOrder.getPartnerOrderId()); //存放支付时的渠道单号
		
		// partnerOrderId and remark1 each come from their own genTradeId call using the same
		// merchant id.
		refundOrder.setPartnerOrderId(tradeIdGenService.genTradeId(payPartnerConfig.getPtMerId()));
		refundOrder.setRemark1(tradeIdGenService.genTradeId(payPartnerConfig.getPtMerId()));
	}

	@Override
	public GatewayService getGatewayService(RefundRequest request) throws Exception {
		PayOrderEo payOrder = this.getPayTradeOrder(request);
		return this.gatewayServiceFactory.createGatewayService(payOrder.getGatewayCode());
	}

	@Override
	public BigDecimal getOrderAmt(RefundRequest request) throws Exception {
		PayOrderEo payOrder = this.getPayTradeOrder(request);

		if (null == payOrder) {
			logger.error("退款订单不存在，tradeId" + request.getTradeId());
			throw new ApiException("INVALID_ORDER_ID", ErrorCode.getErrorMsg("INVALID_ORDER_ID"));
		}

		// A second success check on the returned status, which throws FORBIDEN_REFUND if
		// isSuccStatus rejects it.
		if (!OrderStatus.isSuccStatus(payOrder.getStatus())) {
			logger.error("订单状态为" + payOrder.getStatus() + ", 不是成功状态，不允许退款");
			throw new ApiException("FORBIDEN_REFUND", "订单不是成功状态，不允许退款");
		}
		return payOrder.getAmount();
	}

	@Override
	public BigDecimal getTotalRefundAmt(RefundRequest request) throws Exception {
		PayOrderEo payOrder = this.getPayTradeOrder(request);

		// Sums the refunds in SUCCESS status for this trade, returning 0.00 when there is no
		// summary or its total is null.
		Map<String, Object> refundSumary = ((RefundOrderMapper) payRefundOrderDas.getMapper()).selectRefundAmt(payOrder.getTradeId(),
				OrderStatus.SUCCESS.getStatus());
		if (null != refundSumary && null != refundSumary.get("totalAmount")) {
			return (BigDecimal) refundSumary.get("totalAmount");
		} else {
			return new BigDecimal("0.00");
		}
	}

	private PayOrderEo getPayTradeOrder(RefundRequest request) throws Exception {
		// The SUCCESS status is passed into the query, so orders in any other status come back as
		// not found.
		PayOrderEo payOrder = this.payOrderDas.selectOrder(request.getTradeId(), request.getStoreId(), request.getStoreOrderId(), OrderStatus.SUCCESS.getStatus());
		if (null == payOrder) {
			throw new ApiException("INVALID_ORDER_ID", ErrorCode.getErrorMsg("INVALID_ORDER_ID"));
		} else if (!StringUtils.isEmpty(payOrder.getParentTradeId()) && !payOrder.getTradeId().equals(payOrder.getParentTradeId())) {
			throw new ApiException("INVALID_REFUND_SUBORDER", ErrorCode.getErrorMsg("INVALID_REFUND_SUBORDER"));
		}
		return payOrder;
	}

}

/*
 * Builds refunds for enterprise orders through the hooks of the abstract refund flow: refund
 * fields, gateway, original amount and the amount already refunded. Every hook calls
 * getPayTradeOrder, which queries the enterprise order again and checks its status on each call.
 * Orders on the PINGAN_EPAY_PAY gateway can be refunded in ACCEPT or SUCCESS status; any other
 * order must be SUCCESS.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.trade.create;

import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.constant.enums.PayGateways;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.mapper.RefundOrderMapper;

import java.math.BigDecimal;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 企业订单退款请求
 *
 */
@Service("createRefundPayEnterOrderService")
public class CreateRefundPayEnterOrderServiceImpl extends AbstractCreateRefundTradeService {

	@Override
	public void parseRefundOrder(RefundOrderEo refundOrder, RefundRequest request) throws Exception {
		// The refund inherits the partner config, partner, account, tradeId, pay type and gateway
		// of the original order, so it goes to the same channel.
		EnterpriseOrderEo payOrder = this.getPayTradeOrder(request);
		refundOrder.setPartnerConfigCode(payOrder.getPartnerConfigCode());
		refundOrder.setPartnerCode(payOrder.getPartnerCode());
		refundOrder.setPartnerAccount(payOrder.getPartnerAccount());
		refundOrder.setTradeId(payOrder.getTradeId());
		refundOrder.setPayType(payOrder.getPayType());
		refundOrder.setGatewayCode(payOrder.getGatewayCode());
	}

	@Override
	public GatewayService getGatewayService(RefundRequest request) throws Exception {
		EnterpriseOrderEo payOrder = this.getPayTradeOrder(request);
		return this.gatewayServiceFactory.createGatewayService(payOrder.getGatewayCode());
	}

	private EnterpriseOrderEo getPayTradeOrder(RefundRequest request) throws Exception {
		// The lookup uses tradeId, store and store order id. A missing order, or one in a status
		// not allowed for its gateway, throws INVALID_ORDER_ID.
		EnterpriseOrderEo payOrder = payEnterpriseOrderDas.selectOrder(request.getTradeId(), request.getStoreId(), request.getStoreOrderId());
		if (null != payOrder && PayGateways.PINGAN_EPAY_PAY.getGatewayId().equals(payOrder.getGatewayCode())) {
			// 平安网关的订单状态可为ACCEPT或SUCCESS
			if (!payOrder.getStatus().equals(OrderStatus.ACCEPT.getStatus()) && !payOrder.getStatus().equals(OrderStatus.SUCCESS.getStatus())) {
				throw new ApiException("INVALID_ORDER_ID", ErrorCode.getErrorMsg("INVALID_ORDER_ID"));
			}
		} else {
			if (null == payOrder || !payOrder.getStatus().equals(OrderStatus.SUCCESS.getStatus())) {
				throw new ApiException("INVALID_ORDER_ID", ErrorCode.getErrorMsg("INVALID_ORDER_ID"));
			}
		}
		return payOrder;
	}

	@Override
	public BigDecimal getOrderAmt(RefundRequest request) throws Exception {
		EnterpriseOrderEo payOrder = this.getPayTradeOrder(request);

		if (null == payOrder) {
			logger.error("退款订单不存在，tradeId" + request.getTradeId());
			throw new ApiException("INVALID_ORDER_ID", ErrorCode.getErrorMsg("INVALID_ORDER_ID"));
		}
		
		return payOrder.getAmount();
	}

	@Override
	public BigDecimal getTotalRefundAmt(RefundRequest request) throws Exception {
		EnterpriseOrderEo payEnterpriseOrder = this.getPayTradeOrder(request);
		// Sums the refunds in SUCCESS status for this trade. A missing summary or a null
		// totalAmount gives 0.00, for example when no refund has succeeded yet.
		Map<String, Object> refundSumary = ((RefundOrderMapper) payRefundOrderDas.getMapper()).selectRefundAmt(payEnterpriseOrder.getTradeId(),
				OrderStatus.SUCCESS.getStatus());
		if (null != refundSumary && null != refundSumary.get("totalAmount")) {
			return (BigDecimal) refundSumary.get("totalAmount");
		} else {
			return new BigDecimal("0.00");
		}
	}

}

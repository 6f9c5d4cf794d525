/*
 * Creates and manages trades. The pay, enterprise-transfer, enter, new-enter, close, confirm and
 * refund requests each go to an ApiBaseService bean, whose result is downcast to that operation's
 * response type. Refund is the only operation with a branch: it picks between two refund beans by
 * the kind of trade id. Validation, encryption and error mapping all happen in
 * ApiBaseService.execute.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl;

import com.brasanor.yundt.cube.center.payment.api.trade.ICreateTradeService;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.trade.CloseRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.CloseResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.ConfirmReponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.ConfirmRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.EnterpriseTransferRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.EnterpriseTransferResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayEnterRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayEnterResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundResponse;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(value = "createTradeService")
public class CreateTradeServiceImpl implements ICreateTradeService {

	@Resource
	// 支付下单
	private ApiBaseService createPayOrderTradeService;
	@Resource
	// 企业转账
	private ApiBaseService createEnterpriseTransferOrderService;
	@Resource
	// 退款下单
	private ApiBaseService createRefundPayOrderTradeService;
	@Resource
	private ApiBaseService createEnterOrderTradeService;
	@Resource
	private ApiBaseService createNewEnterOrderTradeService;
	@Resource
	// 关闭支付订单
	private ApiBaseService closePayOrderTradeService;
	/**
	 * Injected by the field name exactly as spelled, comfirmPayOrderTradeService. Its type
	 * argument means confirmOrder's request is checked against ConfirmRequest at compile time,
	 * unlike the raw fields.
	 */
	@Resource
	// 确认订单
	private ApiBaseService<ConfirmRequest> comfirmPayOrderTradeService;
	@Resource
	// 退款下单
	private ApiBaseService createRefundPayEnterOrderService;

	@Override
	public PayResponse createPayOrder(PayRequest request) throws ApiException, VerifyException {
		return (PayResponse) createPayOrderTradeService.execute(request);
	}

	@Override
	public EnterpriseTransferResponse createEnterpriseTransferOrder(EnterpriseTransferRequest request)
			throws ApiException, VerifyException {
		return (EnterpriseTransferResponse) createEnterpriseTransferOrderService.execute(request);
	}

	/**
	 * If TradeIdType.verifyIdType accepts the tradeId as a PAY id, the pay-order refund bean
	 * handles the request. Any id for which it returns false goes to the enter-order refund bean.
	 * Both paths are cast to RefundResponse.
	 */
	@Override
	public RefundResponse createRefundOrder(RefundRequest request) throws ApiException, VerifyException {
		if (TradeIdType.verifyIdType(request.getTradeId(), TradeIdType.PAY)) {
			return (RefundResponse) createRefundPayOrderTradeService.execute(request);
		} else {
			return (RefundResponse) createRefundPayEnterOrderService.execute(request);
		}
	}

	@Override
	public PayEnterResponse createEnterOrder(PayEnterRequest request) throws ApiException, VerifyException {
		return (PayEnterResponse) createEnterOrderTradeService.execute(request);
	}

	/**
	 * Takes the same request type as createEnterOrder but uses a separate bean, so the two flows
	 * differ only inside those beans.
	 */
	@Override
	public PayEnterResponse createNewEnterOrder(PayEnterRequest request) throws ApiException, VerifyException {
		return (PayEnterResponse) createNewEnterOrderTradeService.execute(request);
	}

	@Override
	public CloseResponse closePayOrder(CloseRequest request) throws ApiException, VerifyException {
		return (CloseResponse) closePayOrderTradeService.execute(request);
	}

	@Override
	public ConfirmReponse confirmOrder(ConfirmRequest request) throws ApiException, VerifyException {
		return (ConfirmReponse) comfirmPayOrderTradeService.execute(request);
	}

}

/*
 * Sends an account-balance payment for a pay order and turns the account service's answer into a
 * gateway result. _execute checks the user id and places a PAY transaction through the inherited
 * accountPartnerService. rechargeResult reads the returned result code and hands a new order,
 * carrying the trade id and amount, to the inherited payOrderProcessorService as a success or a
 * failure. Public methods run in a transaction on dataSourceTransactionManager that rolls back on
 * any exception.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.account.impl.trade;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.PayReqDto;
import com.brasanor.yundt.cube.center.payment.service.gateway.account.AbstractAccountGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * <p>账户支付渠道</p>
 *
 */
@Service("accountOrderCreateGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class AccountOrderCreateGatewayServiceImpl extends AbstractAccountGatewayService<PayOrderEo, RestResponse>{

	/**
	 * No checks are made here, so every response goes on to rechargeResult, where the result code
	 * alone decides the outcome.
	 */
	@Override
	public void validate(PayOrderEo payOrder, RestResponse paymentResponse) throws Exception {
		return;
	}
	
	@Override
	public BaseGatewayResult rechargeResult(PayOrderEo payOrder, RestResponse paymentResponse) throws Exception {
		// The processor receives a separate order object built from the same trade id, not
		// payOrder itself; only the amount is copied across.
		PayOrderEo partnerOrder = OrderAssistant.createPayOrder(payOrder.getTradeId());
		GatewayResult result = new GatewayResult(false, payOrder.getTradeId());
		partnerOrder.setAmount(payOrder.getAmount());
		
    	// Only the code "0" counts as success; any other code is stored with its message on the
    	// order as a failure, and the result stays false.
    	if (paymentResponse.getResultCode().equals("0")) {
    		result = new GatewayResult(true, payOrder.getTradeId());
			payOrderProcessorService.handleSuccOrder(partnerOrder);
    	}else{
    		partnerOrder.setErrorCode(paymentResponse.getResultCode());
    		partnerOrder.setErrorMsg(paymentResponse.getResultMsg());
    		payOrderProcessorService.handleFailOrder(partnerOrder);
    	}
    	
		return result;
	}

	@Override
	public RestResponse _execute(PayOrderEo payOrder) throws Exception {
		// A blank user id throws before any request reaches the account service, and the
		// transaction rolls back.
		if (StringUtils.isBlank(payOrder.getUserId())){
			throw new Exception("用户ID不能为空");
		}
		
		PayReqDto placeRequest = new PayReqDto();
		placeRequest.setAccountId(Long.valueOf(payOrder.getAccountId()));
		placeRequest.setTranType("PAY");
		placeRequest.setTranAmt(payOrder.getAmount());
		placeRequest.setTradeId(payOrder.getTradeId());
		
		return accountPartnerService.placeOrder(placeRequest);
	}

}

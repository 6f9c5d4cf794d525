/*
 * Shared base for Ping An E-payment gateway operations. It gives subclasses the account and
 * capital partner services and the partner configuration manager, all injected or settable.
 * formatEPayGwResult turns a partner return code into a GatewayResult.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl;

import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.PartnerConfigManager;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.EPayAccountPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.EPayCapitalPartnerService;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

/**
 * 支付网关
 *
 */
public abstract  class AbstractEPayGatewayService<T,M> extends AbstractGatewayService<T,M>{
	

	@Resource
	protected EPayAccountPartnerService ePayAccountPartnerService;
	@Resource
	protected EPayCapitalPartnerService ePayCapitalPartnerService;	
	@Resource
	protected PartnerConfigManager partnerConfigManager;
	
	/**
	 * Success only when the code is exactly "000000". A null, empty or whitespace code becomes
	 * SYSTEM_ERROR with the message ErrorCode gives for it. Any other code, for example "E1234",
	 * is copied with its message and doneSucc false.
	 */
	protected BaseGatewayResult formatEPayGwResult(String tradeId, String errorCode, String errorMsg) {
		GatewayResult  gwResult = new GatewayResult();
        gwResult.setNotifyTradeId(tradeId);
		// "000000" 为平安返回的成功码
		if("000000".equals(errorCode)){
			gwResult.setDoneSucc(true);
			gwResult.setNotifyTradeId(tradeId);
		} else {
			gwResult.setDoneSucc(false);
			if(StringUtils.isBlank(errorCode)) {
				gwResult.setErrorCode("SYSTEM_ERROR");
				gwResult.setErrorMsg(ErrorCode.getErrorMsg("SYSTEM_ERROR"));
			}else {
				gwResult.setErrorCode(errorCode);
				gwResult.setErrorMsg(errorMsg);
			}
		}
		return gwResult;
	}
	

	/**
	 * @param ePayAccountPartnerService to set
	 */
	public void setePayAccountPartnerService(EPayAccountPartnerService ePayAccountPartnerService) {
		this.ePayAccountPartnerService = ePayAccountPartnerService;
	}

	/**
	 * @param ePayCapitalPartnerService to set
	 */
	public void setePayCapitalPartnerService(EPayCapitalPartnerService ePayCapitalPartnerService) {
		this.ePayCapitalPartnerService = ePayCapitalPartnerService;
	}

	/** partnerConfigManager
	 * @param partnerConfigManager to set
	 */
	public void setPartnerConfigManager(PartnerConfigManager partnerConfigManager) {
		this.partnerConfigManager = partnerConfigManager;
	}
	
}

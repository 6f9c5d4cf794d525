/*
 * Base for the e-wallet query (check) operations, which take a String trade id. It holds the
 * injected partner client for subclasses, with a setter to replace it.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet;

import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayCheckService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.EWalletPartnerService;

import javax.annotation.Resource;

public abstract class AbstractEWalletQueryGatewayService<T> extends AbstractGatewayCheckService<String, T> {

	@Resource
	protected EWalletPartnerService eWalletPartnerService;

	public void seteWalletPartnerService(EWalletPartnerService eWalletPartnerService) {
		this.eWalletPartnerService = eWalletPartnerService;
	}

}

package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.impl.bean;

/**
 * A wallet pay order's attach info: the payer's bound card (bind id), its issuer and card type.
 */
public class AttachInfo {
	private String bindId;
	private String issInsCode;
	private String payCardType;

	public String getBindId() {
		return bindId;
	}

	public void setBindId(String bindId) {
		this.bindId = bindId;
	}

	public String getIssInsCode() {
		return issInsCode;
	}

	public void setIssInsCode(String issInsCode) {
		this.issInsCode = issInsCode;
	}

	public String getPayCardType() {
		return payCardType;
	}

	public void setPayCardType(String payCardType) {
		this.payCardType = payCardType;
	}
}

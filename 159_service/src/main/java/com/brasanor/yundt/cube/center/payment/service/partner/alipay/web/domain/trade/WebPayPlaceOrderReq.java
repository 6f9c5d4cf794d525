/*
 * Request bean for an instant-pay trade, carrying notify and return URLs, the merchant order
 * number, subject, amount, seller identity and payer timeout. The constructor presets the service
 * name, and payment_type and paymethod start with defaults, so callers only need to set the
 * remaining fields. Getters and setters annotated with JSONField give fastjson the snake_case keys
 * it reads and writes.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.BaseWebPayRequest;

/**
 * 即时到账交易接口 请求
 *
 */
public class WebPayPlaceOrderReq extends BaseWebPayRequest {
	
	/** 通知URL */
	private String notifyUrl;
	
	/** 返回URL */
	private String returnUrl;
	
	/** 调用出错通知商户URL */
	private String errorNotifyUrl;
	
	/** 商户订单号 */
	private String outTradeNo;
	
	/** 商品名称 */
	private String subject;
	
	/** 支付类型，默认值：1 */
	private String paymentType = "1";
	
	/** 支付方式，默认值：bankPay */
	private String paymethod = "bankPay";
	
	/** 总金额 */
	private String totalFee;
	
	/** 签约支付宝账号或商户 PID */
	private String sellerId;
	
	/** 卖家邮箱 */
	private String sellerEmail;
	
	/** 付款方超时关闭 */
	private String itBPay;
	
	/**
	 * Every instance starts with service create_direct_pay_by_user through the base-class setter,
	 * so a bare new WebPayPlaceOrderReq() already names this trade interface.
	 */
	public WebPayPlaceOrderReq(){
		setService("create_direct_pay_by_user");
	}

	@JSONField(name = "notify_url") public String getNotifyUrl() { return notifyUrl; }
	@JSONField(name = "notify_url") public void setNotifyUrl(String notifyUrl) { this.notifyUrl = notifyUrl; }

	@JSONField(name = "return_url") public String getReturnUrl() { return returnUrl; }
	@JSONField(name = "return_url") public void setReturnUrl(String returnUrl) { this.returnUrl = returnUrl; }

	@JSONField(name = "error_notify_url") public String getErrorNotifyUrl() { return errorNotifyUrl; }
	@JSONField(name = "error_notify_url") public void setErrorNotifyUrl(String errorNotifyUrl) { this.errorNotifyUrl = errorNotifyUrl; }

	@JSONField(name = "out_trade_no") public String getOutTradeNo() { return outTradeNo; }
	@JSONField(name = "out_trade_no") public void setOutTradeNo(String outTradeNo) { this.outTradeNo = outTradeNo; }

	/**
	 * subject and paymethod carry no JSONField, so fastjson uses the property names subject and
	 * paymethod as keys.
	 */
	public String getSubject() { return subject; }
	public void setSubject(String subject) { this.subject = subject; }

	@JSONField(name = "payment_type") public String getPaymentType() { return paymentType; }
	@JSONField(name = "payment_type") public void setPaymentType(String paymentType) { this.paymentType = paymentType; }

	public String getPaymethod() { return paymethod; }
	public void setPaymethod(String paymethod) { this.paymethod = paymethod; }

	/**
	 * The amount is kept as a string, so its formatting, for example 0.01, is left to the caller.
	 */
	@JSONField(name = "total_fee") public String getTotalFee() { return totalFee; }
	@JSONField(name = "total_fee") public void setTotalFee(String totalFee) { this.totalFee = totalFee; }

	@JSONField(name = "seller_id") public String getSellerId() { return sellerId; }
	@JSONField(name = "seller_id") public void setSellerId(String sellerId) { this.sellerId = sellerId; }

	/**
	 * The annotation is needed here, since without it fastjson would use the property name itBPay
	 * rather than it_b_pay.
	 */
	@JSONField(name = "it_b_pay") public String getItBPay() { return itBPay; }
	@JSONField(name = "it_b_pay") public void setItBPay(String itBPay) { this.itBPay = itBPay; }

	@JSONField(name = "seller_email") public String getSellerEmail() { return sellerEmail; }
	@JSONField(name = "seller_email") public void setSellerEmail(String sellerEmail) { this.sellerEmail = sellerEmail; }

}

/*
 * Supplies the endpoint addresses and the client certificate path used for WeChat Pay calls.
 * Spring Boot binds properties under the
 * yundt.cube.center.payment.partner.tencent.wechat.registeryvo prefix onto the fields through
 * their setters, so each built-in default holds only until a matching property overrides it.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "yundt.cube.center.payment.partner.tencent.wechat.registeryvo")
public class WechatPartnerConfig {
	
	/**
	 * Kept exactly as written, because Java itself does not expand a leading ~ to a home
	 * directory.
	 */
	private String certPath = "~/cert/apiclient_cert.p12";
	/**
	 * Configured independently of place, so a deployment may override one order endpoint without
	 * the other.
	 */
	private String microPayPlace="https://api.mch.weixin.qq.com/pay/micropay";
	private String place = "https://api.mch.weixin.qq.com/pay/unifiedorder";
	/**
	 * The only default under the secapi path; every other default sits under pay or
	 * mmpaymkttransfers.
	 */
	private String refund="https://api.mch.weixin.qq.com/secapi/pay/refund";
	private String orderQuery="https://api.mch.weixin.qq.com/pay/orderquery";
	private String refundQuery="https://api.mch.weixin.qq.com/pay/refundquery";
	private String close="https://api.mch.weixin.qq.com/pay/closeorder";
	private String finance = "https://api.mch.weixin.qq.com/pay/downloadbill";
	private String transfer = "https://api.mch.weixin.qq.com/mmpaymkttransfers/promotion/transfers";
	private String transferQuery = "https://api.mch.weixin.qq.com/mmpaymkttransfers/gettransferinfo";
	
	public String getCertPath() {
		return certPath;
	}
	/**
	 * Binding goes through setters: a key such as cert-path or certPath under the prefix reaches
	 * this setter. Removing or renaming a setter leaves the default in place without any error.
	 */
	public void setCertPath(String certPath) {
		this.certPath = certPath;
	}
	public String getMicroPayPlace() {
		return microPayPlace;
	}
	public void setMicroPayPlace(String microPayPlace) {
		this.microPayPlace = microPayPlace;
	}
	public String getPlace() {
		return place;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	public String getRefund() {
		return refund;
	}
	public void setRefund(String refund) {
		this.refund = refund;
	}
	public String getOrderQuery() {
		return orderQuery;
	}
	public void setOrderQuery(String orderQuery) {
		this.orderQuery = orderQuery;
	}
	public String getRefundQuery() {
		return refundQuery;
	}
	public void setRefundQuery(String refundQuery) {
		this.refundQuery = refundQuery;
	}
	public String getClose() {
		return close;
	}
	public void setClose(String close) {
		this.close = close;
	}
	public String getFinance() {
		return finance;
	}
	public void setFinance(String finance) {
		this.finance = finance;
	}
	public String getTransfer() {
		return transfer;
	}
	public void setTransfer(String transfer) {
		this.transfer = transfer;
	}
	public String getTransferQuery() {
		return transferQuery;
	}
	public void setTransferQuery(String transferQuery) {
		this.transferQuery = transferQuery;
	}
	
	
}

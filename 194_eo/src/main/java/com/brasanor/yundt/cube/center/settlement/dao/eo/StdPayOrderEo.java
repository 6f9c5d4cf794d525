package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "st_pay_order")
public class StdPayOrderEo extends CubeBaseEo {

	@Column(name = "parent_trade_id")
	private String parentTradeId;

	/** 支付单号 - 唯一标识 */
	@LogicColumn
	@Column(name = "trade_id")
	private String tradeId;

	/** 店铺ID - 支付中心给的标识 */
	@Column(name = "store_code")
	private String storeCode;

	/** 应用ID - 支付中心给的标识 */
	@Column(name = "app_code")
	private String appCode;

	/** 交易号 - 应用传的单号或支付中心生成的单号 */
	@Column(name = "store_order_id")
	private String storeOrderId;

	/** 交易金额 - 支付金额 */
	@Column(name = "amount")
	private BigDecimal amount;

	/** 交易手续费 - 交易手续费 */
	@Column(name = "fee")
	private BigDecimal fee;

	/** 退款金额 - 退款金额 */
	@Column(name = "refund_amount")
	private BigDecimal refundAmount;

	/** 支付方式 - 支付方式 */
	@Column(name = "pay_type")
	private String payType;

	/** 支付平台编码 - 上游支付平台代码, 例如通联, 快钱等 */
	@Column(name = "partner_code")
	private String partnerCode;

	/** 网关编码 - 网关提供的接口或消息代码 */
	@Column(name = "gateway_code")
	private String gatewayCode;

	/** 支付方式配置编码 - 支付方式配置编码 */
	@Column(name = "partner_config_code")
	private String partnerConfigCode;

	/** 通知URL - 支付结果通知URL */
	@Column(name = "notify_url")
	private String notifyUrl;

	/** 跳转URL - 支付后跳转页面URL */
	@Column(name = "callback_url")
	private String callbackUrl;

	/** 交易状态 - 交易状态 */
	@Column(name = "status")
	private String status;

	/** 网关公司状态 - 网关公司返回的状态代码 */
	@Column(name = "gw_status")
	private String gwStatus;

	/** 对账状态  - 是否被对账 */
	@Column(name = "check_status")
	private String checkStatus;

	/** 用户ID - 支付中心用户的标识 */
	@Column(name = "user_id")
	private String userId;
	
	/** 支付平台账户ID - 支付平台账户ID */
	@Column(name = "account_id")
	private String accountId;
	
	/** 支付平台用户ID - 商户在支付平台的用户ID */
	@Column(name = "pt_user_id")
	private String ptUserId;  

	/** 用户姓名 - 用户姓名 */
	@Column(name = "user_name")
	private String userName;

	/** 支付机构交易号 - 网关支付机构返回的交易号 */
	@Column(name = "partner_order_id")
	private String partnerOrderId;

	/** 支付机构账号 - 支付机构的收款银行账号 */
	@Column(name = "partner_account")
	private String partnerAccount;

	/** 下单时间 - 下单时间 */
	@Column(name = "order_time")
	private Date orderTime;

	/** 受理时间 - 第三方受理时间 */
	@Column(name = "accept_time")
	private Date acceptTime;

	/** 交易完成时间 - 交易完成时间(可能为空) */
	@Column(name = "finish_time")
	private Date finishTime;

	/** 绑定卡编号 - 本地绑卡的编号 */
	@Column(name = "bind_id")
	private String bindId;

	/** 支付平台返回的卡类型 - 支付平台返回的卡类型 */
	@Column(name = "card_type")
	private String cardType;

	/** 我方银行类型 - 我方银行类型 */
	@Column(name = "bank_type")
	private String bankType;

	/** 银行卡码 - 银行卡码 */
	@Column(name = "bank_code")
	private String bankCode;

	/** 银行卡账号 - 银行卡账号 */
	@Column(name = "bank_account")
	private String bankAccount;

	/** 手机号 - 手机号 */
	@Column(name = "mobile")
	private String mobile;

	/** 邮箱 - 邮箱 */
	@Column(name = "email")
	private String email;

	/** 来源渠道 - 交易来源渠道 */
	@Column(name = "terminal")
	private String terminal;

	/** 过期时间（秒） - 订单过期时间（秒） */
	@Column(name = "expire_time")
	private Integer expireTime;

	/** 交易说明 - 交易说明 */
	@Column(name = "body")
	private String body;

	/** 通知状态 - 通知状态 */
	@Column(name = "notify_status")
	private String notifyStatus;

	/** 通知时间 - 通知时间 */
	@Column(name = "notify_time")
	private Date notifyTime;

	/** 通知次数 - 通知次数 */
	@Column(name = "notify_num")
	private Integer notifyNum;

	/** 通知描述 - 通知描述 */
	@Column(name = "notify_desc")
	private String notifyDesc;

	/** 备注 - 备注 */
	@Column(name = "remark")
	private String remark;

	/** 附加数据 - 附加数据（JSON或XML） */
	@Column(name = "attach_info")
	private String attachInfo;

	/** 错误码 - 错误码 */
	@Column(name = "error_code")
	private String errorCode;

	/** 错误信息 - 错误信息 */
	@Column(name = "error_msg")
	private String errorMsg;

	public String getParentTradeId() {
		return parentTradeId;
	}

	public void setParentTradeId(String parentTradeId) {
		this.parentTradeId = parentTradeId;
	}

	/**
	 * @param tradeId the tradeId to set
	 */
	public void setTradeId(String tradeId) {
		// Stored without trimming or a null check. Any uniqueness of the trade number is not
		// enforced in this class.
		this.tradeId = tradeId;
	}

	/**
	 * @return the tradeId
	 */
	public String getTradeId() {
		return tradeId;
	}

	/**
	 * @param storeCode the storeCode to set
	 */
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	/**
	 * @return the storeCode
	 */
	public String getStoreCode() {
		return storeCode;
	}

	/**
	 * @param appCode the appCode to set
	 */
	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	/**
	 * @return the appCode
	 */
	public String getAppCode() {
		return appCode;
	}

	/**
	 * @param storeOrderId the storeOrderId to set
	 */
	public void setStoreOrderId(String storeOrderId) {
		this.storeOrderId = storeOrderId;
	}

	/**
	 * @return the storeOrderId
	 */
	public String getStoreOrderId() {
		return storeOrderId;
	}

	/**
	 * @param amount the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		// The amount is kept exactly as passed, including its scale. For example, 10.0 and 10.00
		// are not equal under BigDecimal.equals, though compareTo treats them as the same amount.
		this.amount = amount;
	}

	/**
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * @param fee the fee to set
	 */
	public void setFee(BigDecimal fee) {
		// No relation to amount is enforced. A fee of 0.60 on an amount of 100.00 is stored
		// exactly as set.
		this.fee = fee;
	}

	/**
	 * @return the fee
	 */
	public BigDecimal getFee() {
		return fee;
	}

	/**
	 * @param refundAmount the refundAmount to set
	 */
	public void setRefundAmount(BigDecimal refundAmount) {
		// Nothing here keeps refundAmount within amount. For example, amount 100.00 and
		// refundAmount 150.00 would both be stored.
		this.refundAmount = refundAmount;
	}

	/**
	 * @return the refundAmount
	 */
	public BigDecimal getRefundAmount() {
		return refundAmount;
	}

	/**
	 * @param payType the payType to set
	 */
	public void setPayType(String payType) {
		this.payType = payType;
	}

	/**
	 * @return the payType
	 */
	public String getPayType() {
		return payType;
	}

	/**
	 * @param partnerCode the partnerCode to set
	 */
	public void setPartnerCode(String partnerCode) {
		this.partnerCode = partnerCode;
	}

	/**
	 * @return the partnerCode
	 */
	public String getPartnerCode() {
		return partnerCode;
	}

	/**
	 * @param gatewayCode the gatewayCode to set
	 */
	public void setGatewayCode(String gatewayCode) {
		this.gatewayCode = gatewayCode;
	}

	/**
	 * @return the gatewayCode
	 */
	public String getGatewayCode() {
		return gatewayCode;
	}

	/**
	 * @param partnerConfigCode the partnerConfigCode to set
	 */
	public void setPartnerConfigCode(String partnerConfigCode) {
		this.partnerConfigCode = partnerConfigCode;
	}

	/**
	 * @return the partnerConfigCode
	 */
	public String getPartnerConfigCode() {
		return partnerConfigCode;
	}

	/**
	 * @param notifyUrl the notifyUrl to set
	 */
	public void setNotifyUrl(String notifyUrl) {
		// Kept as plain text. No URL format check is done before storing.
		this.notifyUrl = notifyUrl;
	}

	/**
	 * @return the notifyUrl
	 */
	public String getNotifyUrl() {
		return notifyUrl;
	}

	/**
	 * @param callbackUrl the callbackUrl to set
	 */
	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	/**
	 * @return the callbackUrl
	 */
	public String getCallbackUrl() {
		return callbackUrl;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		// Status is a free string here, and this setter does not check it against any set of
		// allowed values.
		this.status = status;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param gwStatus the gwStatus to set
	 */
	public void setGwStatus(String gwStatus) {
		// Holds the gateway's own status code, kept apart from status, so the two fields can
		// differ.
		this.gwStatus = gwStatus;
	}

	/**
	 * @return the gwStatus
	 */
	public String getGwStatus() {
		return gwStatus;
	}
	
	/**
	 * @param checkStatus the checkStatus to set
	 */
	public void setCheckStatus(String checkStatus) {
		this.checkStatus = checkStatus;
	}

	/**
	 * @return the checkStatus
	 */
	public String getCheckStatus() {
		return checkStatus;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}
	
	public void setPtUserId(String ptUserId) {
		// Distinct from userId. This is the merchant's user ID on the payment platform, not the
		// payment center's user ID.
		this.ptUserId = ptUserId;
	}

	/**
	 * @return the ptUserId
	 */
	public String getPtUserId() {
		return ptUserId;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param partnerOrderId the partnerOrderId to set
	 */
	public void setPartnerOrderId(String partnerOrderId) {
		this.partnerOrderId = partnerOrderId;
	}

	/**
	 * @return the partnerOrderId
	 */
	public String getPartnerOrderId() {
		return partnerOrderId;
	}

	/**
	 * @param partnerAccount the partnerAccount to set
	 */
	public void setPartnerAccount(String partnerAccount) {
		this.partnerAccount = partnerAccount;
	}

	/**
	 * @return the partnerAccount
	 */
	public String getPartnerAccount() {
		return partnerAccount;
	}

	/**
	 * @param orderTime the orderTime to set
	 */
	public void setOrderTime(Date orderTime) {
		// The Date reference is stored, not copied. Later changes made through the caller's Date
		// object show up in this entity.
		this.orderTime = orderTime;
	}

	/**
	 * @return the orderTime
	 */
	public Date getOrderTime() {
		return orderTime;
	}

	/**
	 * @param acceptTime the acceptTime to set
	 */
	public void setAcceptTime(Date acceptTime) {
		this.acceptTime = acceptTime;
	}

	/**
	 * @return the acceptTime
	 */
	public Date getAcceptTime() {
		return acceptTime;
	}

	/**
	 * @param finishTime the finishTime to set
	 */
	public void setFinishTime(Date finishTime) {
		// Null is accepted, which matches the field note that the finish time may be empty.
		this.finishTime = finishTime;
	}

	/**
	 * @return the finishTime
	 */
	public Date getFinishTime() {
		return finishTime;
	}

	/**
	 * @param bindId the bindId to set
	 */
	public void setBindId(String bindId) {
		this.bindId = bindId;
	}

	/**
	 * @return the bindId
	 */
	public String getBindId() {
		return bindId;
	}

	/**
	 * @param cardType the cardType to set
	 */
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	/**
	 * @return the cardType
	 */
	public String getCardType() {
		return cardType;
	}

	/**
	 * @param bankType the bankType to set
	 */
	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	/**
	 * @return the bankType
	 */
	public String getBankType() {
		return bankType;
	}

	/**
	 * @param bankCode the bankCode to set
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	/**
	 * @return the bankCode
	 */
	public String getBankCode() {
		return bankCode;
	}

	/**
	 * @param bankAccount the bankAccount to set
	 */
	public void setBankAccount(String bankAccount) {
		// Stored exactly as passed. No masking or formatting happens in this class.
		this.bankAccount = bankAccount;
	}

	/**
	 * @return the bankAccount
	 */
	public String getBankAccount() {
		return bankAccount;
	}

	/**
	 * @param mobile the mobile to set
	 */
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * @return the mobile
	 */
	public String getMobile() {
		return mobile;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param terminal the terminal to set
	 */
	public void setTerminal(String terminal) {
		this.terminal = terminal;
	}

	/**
	 * @return the terminal
	 */
	public String getTerminal() {
		return terminal;
	}

	/**
	 * @param expireTime the expireTime to set
	 */
	public void setExpireTime(Integer expireTime) {
		// The value is in seconds, per the field note; for example, 1800 means 30 minutes. As a
		// boxed Integer it may be null, and unboxing a null to int throws NullPointerException.
		this.expireTime = expireTime;
	}

	/**
	 * @return the expireTime
	 */
	public Integer getExpireTime() {
		return expireTime;
	}

	/**
	 * @param body the body to set
	 */
	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * @return the body
	 */
	public String getBody() {
		return body;
	}

	/**
	 * @param notifyStatus the notifyStatus to set
	 */
	public void setNotifyStatus(String notifyStatus) {
		this.notifyStatus = notifyStatus;
	}

	/**
	 * @return the notifyStatus
	 */
	public String getNotifyStatus() {
		return notifyStatus;
	}

	/**
	 * @param notifyTime the notifyTime to set
	 */
	public void setNotifyTime(Date notifyTime) {
		this.notifyTime = notifyTime;
	}

	/**
	 * @return the notifyTime
	 */
	public Date getNotifyTime() {
		return notifyTime;
	}

	/**
	 * @param notifyNum the notifyNum to set
	 */
	public void setNotifyNum(Integer notifyNum) {
		// Either null or 0 can be stored. Code that increments this count must handle null first,
		// because notifyNum + 1 unboxes the value.
		this.notifyNum = notifyNum;
	}

	/**
	 * @return the notifyNum
	 */
	public Integer getNotifyNum() {
		return notifyNum;
	}

	/**
	 * @param notifyDesc the notifyDesc to set
	 */
	public void setNotifyDesc(String notifyDesc) {
		this.notifyDesc = notifyDesc;
	}

	/**
	 * @return the notifyDesc
	 */
	public String getNotifyDesc() {
		return notifyDesc;
	}

	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @param attachInfo the attachInfo to set
	 */
	public void setAttachInfo(String attachInfo) {
		// The note says JSON or XML. The text is kept raw and is not parsed or validated here.
		this.attachInfo = attachInfo;
	}

	/**
	 * @return the attachInfo
	 */
	public String getAttachInfo() {
		return attachInfo;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errorMsg the errorMsg to set
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * @return the errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}
	
	/**
	 * Same as the no-argument constructor. Every field starts null, including the BigDecimal
	 * amounts and the Integer counters.
	 */
	public static StdPayOrderEo newInstance() {
        return new StdPayOrderEo();
    }

	/**
	 * @return the accountId
	 */
	public String getAccountId() {
		return accountId;
	}

	/**
	 * @param accountId the accountId to set
	 */
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	
}

/*
 * Result of credit checking an order. It carries a status code and description, per-account
 * occupation details as AccountOccupyInfo entries, and the outcomes of the overdue and quota
 * strategy checks. It also says whether quota was occupied and whether the order may be submitted,
 * gives the credit order bill code, and adds account-state and occupation-node fields for
 * front-end hints. All fields start null and are set only through setters.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class EngineResult implements Serializable{

	/**
	 * One entry per credit account involved; the list stays null if the producer never sets it.
	 */
	@ApiModelProperty(name = "accountOccupyInfoList", value = "信用账户信息")
	private List<AccountOccupyInfo> accountOccupyInfoList;

	/**
	 * The code is a String, so test for success with "0".equals(code) rather than a numeric
	 * comparison.
	 */
	@ApiModelProperty(name = "code", value = "状态编码：0.成功")
	private String code;

	@ApiModelProperty(name = "desc", value = "描述")
	private String desc;

	/**
	 * Both strategy fields use 1 to ask the user to confirm and 2 to block submission; the request
	 * flags isPassOverdueStrategyRemind and isPassQuotaStrategyRemind describe bypassing these
	 * reminders.
	 */
	@ApiModelProperty(name = "overdueStrategyRemind", value = "逾期校验情况:1需提醒用户,2管控提交订单")
	private Integer overdueStrategyRemind;

	@ApiModelProperty(name = "passQuotaStrategyRemind", value = "额度校验情况:1需提醒用户,2管控提交订单")
	private Integer passQuotaStrategyRemind;

	/**
	 * Uses the same 1/2 codes as the field of the same name in AccountQuotaRecordUpdateReq.
	 */
	@ApiModelProperty(name = "thisOrderSubmitState", value = "本次订单提交情况:1允许提交,2不允许提交")
	private Integer thisOrderSubmitState;

	@ApiModelProperty(name = "thisCreditQuotaState", value = "本次额度占用情况.1-是,2-否")
	private Integer thisCreditQuotaState;

	@ApiModelProperty(name = "creditOrderBillCode", value = "信用订单编码")
	private String creditOrderBillCode;

	/**
	 * 1 means the account is normal and 2 cancelled or disabled; like the occupy fields below, it
	 * serves only to inform the customer.
	 */
	@ApiModelProperty(name = "accountState", value = "账号状态1 正常,2注销或禁用(用于前台提醒客户用)")
	private Integer accountState;

	@ApiModelProperty(name = "occupyState", value = "是否处于占用节点1是,2否(用于前台提醒客户用)")
	private Integer occupyState;

	@ApiModelProperty(name = "occupyNodeName", value = "占用节点名称(用于前台提醒客户用)")
	private String occupyNodeName;

	@ApiModelProperty(name = "occupyCode", value = "占用节点(用于前台提醒客户用)")
	private String occupyCode;

	/**
	 * Integer flag telling the front end whether the order has used credit payment; its codes are
	 * not stated here.
	 */
	@ApiModelProperty(name = "occupyCode", value = "占用节点(用于前台告知客户该订单是否使用过信用支付)")
	private Integer isCreditPay;

	public String getOccupyNodeName() {
		return occupyNodeName;
	}

	public void setOccupyNodeName(String occupyNodeName) {
		this.occupyNodeName = occupyNodeName;
	}

	public Integer getOccupyState() {
		return occupyState;
	}

	public void setOccupyState(Integer occupyState) {
		this.occupyState = occupyState;
	}

	public Integer getOverdueStrategyRemind() {
		return overdueStrategyRemind;
	}

	public void setOverdueStrategyRemind(Integer overdueStrategyRemind) {
		this.overdueStrategyRemind = overdueStrategyRemind;
	}

	public Integer getThisOrderSubmitState() {
		return thisOrderSubmitState;
	}

	public void setThisOrderSubmitState(Integer thisOrderSubmitState) {
		this.thisOrderSubmitState = thisOrderSubmitState;
	}

	public Integer getPassQuotaStrategyRemind() {
		return passQuotaStrategyRemind;
	}

	public void setPassQuotaStrategyRemind(Integer passQuotaStrategyRemind) {
		this.passQuotaStrategyRemind = passQuotaStrategyRemind;
	}

	public String getCreditOrderBillCode() {
		return creditOrderBillCode;
	}

	public void setCreditOrderBillCode(String creditOrderBillCode) {
		this.creditOrderBillCode = creditOrderBillCode;
	}

	public Integer getThisCreditQuotaState() {
		return thisCreditQuotaState;
	}

	public void setThisCreditQuotaState(Integer thisCreditQuotaState) {
		this.thisCreditQuotaState = thisCreditQuotaState;
	}

	public List<AccountOccupyInfo> getAccountOccupyInfoList() {
		return accountOccupyInfoList;
	}

	public void setAccountOccupyInfoList(List<AccountOccupyInfo> accountOccupyInfoList) {
		this.accountOccupyInfoList = accountOccupyInfoList;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setAccountState(Integer accountState) {
		this.accountState = accountState;
	}

	public Integer getAccountState() {
		return accountState;
	}

	public void setOccupyCode(String occupyCode) {
		this.occupyCode = occupyCode;
	}

	public String getOccupyCode() {
		return occupyCode;
	}

	public Integer getIsCreditPay() {
		return isCreditPay;
	}

	public void setIsCreditPay(Integer isCreditPay) {
		this.isCreditPay = isCreditPay;
	}
}

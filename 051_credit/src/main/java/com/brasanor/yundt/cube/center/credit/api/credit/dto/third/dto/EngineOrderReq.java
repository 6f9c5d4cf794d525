/*
 * Request for credit checking and quota occupation of an order. It holds the order number, item
 * list and total amount, the node the order is at, the customer, credit account and organization,
 * plus instance, tenant and user ids. Four integer flags use 1 for yes and 2 for no and start at
 * 2. A fresh request therefore asks for no bypass, no release record and no combination payment
 * until a setter changes them. AccountQuotaRecordUpdateReq extends this class and inherits every
 * field and default.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

@SuppressWarnings("serial")
public class EngineOrderReq implements Serializable {

	/**
	 * orderNo and totalAmount are the only fields marked NotNull, and that holds only when a Bean
	 * Validation validator checks the object.
	 */
	@ApiModelProperty(name = "orderId", value = "订单orderNo",required = true)
	@NotNull(message = "不能为空")
	private String orderNo;

	@ApiModelProperty(name = "orderInfoList", value = "订单商品信息")
	private List<OrderSkuInfo> orderInfoList;

	/**
	 * The total doubles as the amount to occupy, so an order totalling 1000.00 asks the credit
	 * account to give up 1000.00 of quota.
	 */
	@ApiModelProperty(name = "totalAmount", value = "订单总金额(即占用额度)",required = true)
	@NotNull(message = "不能为空")
	private BigDecimal totalAmount;

	@ApiModelProperty(name = "orderNode", value = "当前节点")
	private String orderNode;

	/**
	 * Described as required when creating an order, but nothing here enforces it, so a caller at
	 * that node must set both customerId and creditAccountId itself.
	 */
	@ApiModelProperty(name = "customerId", value = "下单客户id,创建订单时不能为空")
	private Long customerId;

	@ApiModelProperty(name = "creditAccountId", value = "信用账户id,创建订单时不能为空")
	private Long creditAccountId;

	/**
	 * Field initializers apply these defaults at construction; a later setter call with null, for
	 * instance from a payload that sends null, replaces the 2 with null.
	 */
	@ApiModelProperty(name = "isPassOverdueStrategyRemind", value = "是否绕过逾期校验提醒 1是2否")
	private Integer isPassOverdueStrategyRemind = 2;

	@ApiModelProperty(name = "isPassQuotaStrategyRemind", value = "是否绕过额度校验提醒 1是2否")
	private Integer isPassQuotaStrategyRemind = 2;

	@ApiModelProperty(name = "isPassQuotaStrategyRemind", value = "是否存在额度释放记录 1是2否(重新匹配计算)",hidden = true)
	private Integer isReleaseMoney = 2;

	/**
	 * Meaningful only at an audit node, where 1 is approved and 2 rejected; it has no default, so
	 * it stays null elsewhere.
	 */
	@ApiModelProperty(name = "auditResult", value = "审核结果,1通过,2不通过(审核节点用)")
	private Integer auditResult;

	/**
	 * Set to 1 to occupy quota at once, whichever node the occupy configuration names.
	 */
	@ApiModelProperty(name = "combinationPay", value = "是否组合支付,1是,2否(组合支付会进行即刻占用,忽略占用节点配置)")
	private Integer combinationPay = 2;

	@ApiModelProperty(name = "orgId", value = "所属组织id")
	private Long orgId;

	private Long instanceId;

	private Long tenantId;

	private Long userId;

	public Integer getCombinationPay() {
		return combinationPay;
	}

	public void setCombinationPay(Integer combinationPay) {
		this.combinationPay = combinationPay;
	}

	public Integer getIsReleaseMoney() {
		return isReleaseMoney;
	}

	public void setIsReleaseMoney(Integer isReleaseMoney) {
		this.isReleaseMoney = isReleaseMoney;
	}

	public Integer getAuditResult() {
		return auditResult;
	}

	public void setAuditResult(Integer auditResult) {
		this.auditResult = auditResult;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public Integer getIsPassOverdueStrategyRemind() {
		return isPassOverdueStrategyRemind;
	}

	public void setIsPassOverdueStrategyRemind(Integer isPassOverdueStrategyRemind) {
		this.isPassOverdueStrategyRemind = isPassOverdueStrategyRemind;
	}

	public Integer getIsPassQuotaStrategyRemind() {
		return isPassQuotaStrategyRemind;
	}

	public void setIsPassQuotaStrategyRemind(Integer isPassQuotaStrategyRemind) {
		this.isPassQuotaStrategyRemind = isPassQuotaStrategyRemind;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public List<OrderSkuInfo> getOrderInfoList() {
		return orderInfoList;
	}

	public void setOrderInfoList(List<OrderSkuInfo> orderInfoList) {
		this.orderInfoList = orderInfoList;
	}

	public String getOrderNode() {
		return orderNode;
	}

	public void setOrderNode(String orderNode) {
		this.orderNode = orderNode;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}


	public Long getCreditAccountId() {
		return creditAccountId;
	}

	public void setCreditAccountId(Long creditAccountId) {
		this.creditAccountId = creditAccountId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
}

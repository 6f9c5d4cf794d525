/*
 * Serializable request naming an order and the credit account and amount it should occupy,
 * together with the customer, current node, term model and organization ids. It extends BaseVo, so
 * it also carries whatever that base declares. Fields are plain properties with no defaults or
 * derived values.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@SuppressWarnings("serial")
public class CreditPlanDto extends BaseVo implements Serializable {

	/**
	 * The NotNull checks on customerId and orderNo fire only when a Bean Validation validator runs
	 * over this object; constructing or deserializing it does not enforce them.
	 */
	@ApiModelProperty(name = "customerId", value = "下单客户id",required = true)
	@NotNull(message = "不能为空")
	private Long customerId;

	/**
	 * NotNull rejects only null, so an empty order number still passes validation.
	 */
	@ApiModelProperty(name = "orderId", value = "订单id",required = true)
	@NotNull(message = "不能为空")
	private String orderNo;

	@ApiModelProperty(name = "nodeCode", value = "当前节点 ")
	private String nodeCode;

	@ApiModelProperty(name = "creditAccountCode", value = "信用账户Code")
	private String creditAccountCode;

	@ApiModelProperty(name = "creditAccountId", value = "信用账户Id")
	private Long creditAccountId;

	/**
	 * Amount to occupy on the account, held as BigDecimal so money arithmetic stays exact.
	 */
	@ApiModelProperty(name = "occupyQuota", value = "占用额度")
	private BigDecimal occupyQuota;

	private Long creditTermModelId;

	private Long orgId ;

	public String getCreditAccountCode() {
		return creditAccountCode;
	}

	public void setCreditAccountCode(String creditAccountCode) {
		this.creditAccountCode = creditAccountCode;
	}

	public Long getCreditAccountId() {
		return creditAccountId;
	}

	public void setCreditAccountId(Long creditAccountId) {
		this.creditAccountId = creditAccountId;
	}

	public BigDecimal getOccupyQuota() {
		return occupyQuota;
	}

	public void setOccupyQuota(BigDecimal occupyQuota) {
		this.occupyQuota = occupyQuota;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getNodeCode() {
		return nodeCode;
	}

	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public Long getCreditTermModelId() {
		return creditTermModelId;
	}

	public void setCreditTermModelId(Long creditTermModelId) {
		this.creditTermModelId = creditTermModelId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
}

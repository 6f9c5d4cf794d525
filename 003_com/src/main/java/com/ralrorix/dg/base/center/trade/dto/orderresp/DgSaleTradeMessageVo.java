/*
 * Serializable message carrying an order reference (id and number) together with a next-operation
 * type, a rule id and a strategy order id. It has only hand-written getters and setters with no
 * validation, so any field may be null.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import java.io.Serializable;

public class DgSaleTradeMessageVo implements Serializable {

	/**
	 * A fixed version id keeps serialized messages readable across builds, as long as the field
	 * set stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 订单ID
	 */
	private Long orderId;
	/**
	 * 订单号
	 */
	private String orderNo;
	/**
	 * 后续动作
	 */
	private String nextOptType;
	
	/**
	 * 规则ID
	 */
	private Long ruleId;
	
	/**
	 * 策略订单ID
	 */
	private Long strategyOrderId;

	public Long getStrategyOrderId() {
		return strategyOrderId;
	}

	public void setStrategyOrderId(Long strategyOrderId) {
		this.strategyOrderId = strategyOrderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Long getOrderId() {
		return orderId;
	}

	public String getNextOptType() {
		return nextOptType;
	}

	public void setNextOptType(String nextOptType) {
		this.nextOptType = nextOptType;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public Long getRuleId() {
		return ruleId;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}

}

/*
 * Carries a request to act on the serial-code check of a set of sales orders, naming the action
 * and identifying the orders by an id list, an order-number list or both. Callers fill it through
 * the setters before sending. Equality and hashing cover exactly the three declared fields, and
 * toString prints them in declaration order.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="CodesCheckReqDto", description="串码审核请求Dto")
public class CodesCheckReqDto extends RequestDto{
	/**
	 * Plain text as sent; the annotation lists "pass" and "reRead", but nothing in this class
	 * rejects other values or null.
	 */
	@ApiModelProperty(name="operationType",value="操作类型：pass-强制通过，reRead-串码重读")
	private String operationType;

	/**
	 * Kept by reference, so later changes to the caller's list show through the getter and in
	 * equals and hashCode.
	 */
	@ApiModelProperty(name="orderIdList",value="销售订单id列表")
	private List<Long> orderIdList;

	@ApiModelProperty(name="orderNoList",value="销售订单号列表")
	private List<String> orderNoList;


	public String getOperationType() {
		return operationType;
	}
	public List<Long> getOrderIdList() {
		return orderIdList;
	}
	public List<String> getOrderNoList() {
		return orderNoList;
	}
	public void setOperationType(final String operationType) {
		this.operationType = operationType;
	}
	public void setOrderIdList(final List<Long> orderIdList) {
		this.orderIdList = orderIdList;
	}
	public void setOrderNoList(final List<String> orderNoList) {
		this.orderNoList = orderNoList;
	}
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof CodesCheckReqDto)) return false;
		final CodesCheckReqDto other = (CodesCheckReqDto) o;
		// Asks the other object's canEqual, so a subclass that narrows canEqual refuses equality
		// in both directions and equals stays symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$operationType = this.getOperationType();
		final Object other$operationType = other.getOperationType();
		if (this$operationType == null ? other$operationType != null : !this$operationType.equals(other$operationType))
			return false;
		final Object this$orderIdList = this.getOrderIdList();
		final Object other$orderIdList = other.getOrderIdList();
		// List equality is element by element in order, so ids [1, 2] and [2, 1] make the requests
		// unequal.
		if (this$orderIdList == null ? other$orderIdList != null : !this$orderIdList.equals(other$orderIdList))
			return false;
		final Object this$orderNoList = this.getOrderNoList();
		final Object other$orderNoList = other.getOrderNoList();
		if (this$orderNoList == null ? other$orderNoList != null : !this$orderNoList.equals(other$orderNoList))
			return false;
		return true;
	}
	protected boolean canEqual(final Object other) {
		return other instanceof CodesCheckReqDto;
	}
	@Override
	public int hashCode() {
		// Each round multiplies by 59 and adds the field hash, or 43 for null; with all three null
		// the result is 1*59+43=102, 102*59+43=6061, 6061*59+43=357642.
		final int PRIME = 59;
		int result = 1;
		final Object $operationType = this.getOperationType();
		result = result * PRIME + ($operationType == null ? 43 : $operationType.hashCode());
		final Object $orderIdList = this.getOrderIdList();
		result = result * PRIME + ($orderIdList == null ? 43 : $orderIdList.hashCode());
		final Object $orderNoList = this.getOrderNoList();
		result = result * PRIME + ($orderNoList == null ? 43 : $orderNoList.hashCode());
		return result;
	}
	@Override
	public String toString() {
		return "CodesCheckReqDto(operationType=" + this.getOperationType() + ", orderIdList=" + this.getOrderIdList() + ", orderNoList=" + this.getOrderNoList() + ")";
	}
}

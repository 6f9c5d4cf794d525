/*
 * Describes a member event to be run against rules. The event names the member, an optional list
 * of rule set codes, optional event code, name and payload, an order number, a remark and a String
 * type code. Only memberId and type are described as required.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value="EventReqDto", description="事件")
public class EventReqDto extends RequestDto {

	/**
	 * Required only in the API description. No validation annotation sits on this field, so any
	 * null check is left to whoever receives the request.
	 */
	@ApiModelProperty(name="memberId", value="会员Id，必填")
	private Long memberId;

	/**
	 * The array is stored and returned as the same reference. Changes a caller makes to it after
	 * setting it will show through the getter.
	 */
	@ApiModelProperty(name="ruleset", value="规则集code数组，选填")
	private String[] ruleset;

	@ApiModelProperty(name="eventCode", value="事件编码，选填")
	private String eventCode;

	@ApiModelProperty(name="eventName", value="事件名称，选填")
	private String eventName;

	@ApiModelProperty(name="eventData", value="事件数据，选填")
	private String eventData;

	/**
	 * hidden = true keeps expiredDate out of the API docs, but a value can still be set in code.
	 */
	@ApiModelProperty(name="expiredDate", value="积分过期时间，选填", hidden = true)
	private Date expiredDate;

	/**
	 * Kept as a String so it can be matched with equals against the String rule type codes in
	 * MemberConstants: "1" for a points trade and "2" for a level change.
	 */
	@ApiModelProperty(name="type", value="事件类型:1积分交易,2等级变更，必填")
	private String type;

	@ApiModelProperty(name="orderNo", value="交易订单号，选填")
	private String orderNo;

	@ApiModelProperty(name="remark", value="备注，选填")
	private String remark;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getEventData() {
		return eventData;
	}

	public void setEventData(String eventData) {
		this.eventData = eventData;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String[] getRuleset() {
		return ruleset;
	}

	public void setRuleset(String[] ruleset) {
		this.ruleset = ruleset;
	}

	public String getEventCode() {
		return eventCode;
	}

	public void setEventCode(String eventCode) {
		this.eventCode = eventCode;
	}

	public Date getExpiredDate() {
		return expiredDate;
	}

	public void setExpiredDate(Date expiredDate) {
		this.expiredDate = expiredDate;
	}
}

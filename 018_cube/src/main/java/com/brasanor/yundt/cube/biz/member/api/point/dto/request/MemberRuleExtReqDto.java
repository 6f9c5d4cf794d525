/*
 * Extends the member-center rule request with the IDs and settings this layer adds: the member
 * model, the owning rule set, the trigger mode, a reset setting kept as a string, and a linked
 * event rule ID. It has only getters and setters, so nothing here parses resetConfig or checks
 * that the IDs are set.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberRuleReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberRuleExtReqDto", description = "会员规则")
public class MemberRuleExtReqDto extends MemberRuleReqDto {
	
	@ApiModelProperty(name = "memberModelId", value = "会员体系ID")
	private Long memberModelId;

	@ApiModelProperty(name = "ruleSetId", value = "所属规则集ID")
	private Long ruleSetId;

	/**
	 * The trigger mode is an Integer code with no range check in this class, and it is null when
	 * the caller leaves it out.
	 */
	@ApiModelProperty(name = "triggerMode", value = "触发方式")
	private Integer triggerMode;

	@ApiModelProperty(name = "resetConfig", value = "重置配置")
    private String resetConfig;

	@ApiModelProperty(name = "eventRuleId", value = "事件规则id")
	private Long eventRuleId;

	public Long getMemberModelId() {
		return memberModelId;
	}

	public void setMemberModelId(Long memberModelId) {
		this.memberModelId = memberModelId;
	}

	public Long getRuleSetId() {
		return ruleSetId;
	}

	public Integer getTriggerMode() {
		return triggerMode;
	}

	public void setTriggerMode(Integer triggerMode) {
		this.triggerMode = triggerMode;
	}

	public void setRuleSetId(Long ruleSetId) {
		this.ruleSetId = ruleSetId;
	}

	public String getResetConfig() {
		return resetConfig;
	}

	public void setResetConfig(String resetConfig) {
		this.resetConfig = resetConfig;
	}

	public Long getEventRuleId() {
		return eventRuleId;
	}

	public void setEventRuleId(Long eventRuleId) {
		this.eventRuleId = eventRuleId;
	}
}

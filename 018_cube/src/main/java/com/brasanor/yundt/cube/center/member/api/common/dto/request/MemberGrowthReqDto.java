/*
 * Request to change a member's growth value within one member model. It carries the member id, the
 * model id, the amount and a remark. The two date fields are deprecated because, as their
 * descriptions state, the validity period is set in the member model configuration.
 * MemberModelConfigConstants defines a growth_value_period key that holds that period.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberGrowthReqDto", description = "会员成长")
public class MemberGrowthReqDto extends RequestDto {
	@ApiModelProperty(name = "memberId", value = "会员ID， 调增加/减少会员成长值接口时必填")
	private Long memberId;
	
	@ApiModelProperty(name = "memberModelId", value = "会员体系id")
	private Long memberModelId;

	/**
	 * A primitive int, so an unset value reads as 0 and never as null. A request that leaves it
	 * out cannot be told apart from one that sends 0.
	 */
	@ApiModelProperty(name = "growthValue", value = "成长值")
	private int growthValue;

	@ApiModelProperty(name = "growthValue", value = "备注")
	private String remark;

	/**
	 * Deprecated. As its description states, the growth validity is not controlled through this
	 * field, so setting it does not change when growth value expires.
	 */
	@Deprecated
	@ApiModelProperty(name = "effectiveTime", value = "生效时间, 成长值的有效周期通过会员体系配置表进行管理，不通过MemberGrowthReqDto.effectiveTime控制")
	private Date effectiveTime;

	@Deprecated
	@ApiModelProperty(name = "invalidTime", value = "失效时间,成长值的有效周期通过会员体系配置表进行管理，不通过MemberGrowthReqDto.invalidTime控制")
	private Date invalidTime;

	public int getGrowthValue() {
		return growthValue;
	}

	public void setGrowthValue(int growthValue) {
		this.growthValue = growthValue;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(Date effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public Date getInvalidTime() {
		return invalidTime;
	}

	public void setInvalidTime(Date invalidTime) {
		this.invalidTime = invalidTime;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public Long getMemberModelId() {
		return memberModelId;
	}

	public void setMemberModelId(Long memberModelId) {
		this.memberModelId = memberModelId;
	}
}

/*
 * Response model for one entry of an activity list. It adds audit person, weight, category, coupon
 * template and the activity's condition, action and policy lists to the fields inherited from
 * ActivityRespDto. It holds no logic: each accessor reads or writes one field, and the caller
 * fills the object through the setters.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class ActivityListRespDto extends ActivityRespDto {
	
	@ApiModelProperty("审核人")
	private String auditPerson;
	
	/**
	 * Documented as a weight and kept as a nullable Integer, so null means not set rather than
	 * zero.
	 */
	@ApiModelProperty("权重")
	private Integer mutexLevel;
	
	@ApiModelProperty(name = "activityItemRange", value = "促销大类")
	private String activityItemRange;
	
	@ApiModelProperty(name = "conditionDtos", value = "活动条件")
	private List<ConditionRespDto> conditionDtos;
    
    @ApiModelProperty(name = "actionDtos", value = "活动动作")
    private List<ActionRespDto> actionDtos;
    
    @ApiModelProperty(name = "policyIds")
    private List<Long> policyIds;
    
    /**
     * Holds the template status as a code string; the API docs list 10 created, 20 activated, 30
     * stopped and 40 voided.
     */
    @ApiModelProperty(name = "couponTemplateStatus", value = "优惠券模板状态, 10=已创建, 20=已激活, 30=已停用, 40=已作废")
    private String couponTemplateStatus;

    @ApiModelProperty(name = "couponTemplateId", value = "优惠券模板ID")
    private Long couponTemplateId;

    public String getCouponTemplateStatus() {
		return couponTemplateStatus;
	}

	public void setCouponTemplateStatus(String couponTemplateStatus) {
		this.couponTemplateStatus = couponTemplateStatus;
	}

	/**
	 * These accessors override the parent's, so a caller holding an ActivityRespDto reference to
	 * an instance of this class reads and writes the field declared here.
	 */
	@Override
	public Long getCouponTemplateId() {
		return couponTemplateId;
	}

	@Override
	public void setCouponTemplateId(Long couponTemplateId) {
		this.couponTemplateId = couponTemplateId;
	}

	public String getAuditPerson() {
		return auditPerson;
	}

	public void setAuditPerson(String auditPerson) {
		this.auditPerson = auditPerson;
	}

	public Integer getMutexLevel() {
		return mutexLevel;
	}

	public void setMutexLevel(Integer mutexLevel) {
		this.mutexLevel = mutexLevel;
	}

	public String getActivityItemRange() {
		return activityItemRange;
	}

	public void setActivityItemRange(String activityItemRange) {
		this.activityItemRange = activityItemRange;
	}
	
	/**
	 * Each list is stored and returned as given, with no copy, and stays null until set.
	 */
	@Override
	public List<ConditionRespDto> getConditionDtos() {
		return conditionDtos;
	}

	@Override
	public void setConditionDtos(List<ConditionRespDto> conditionDtos) {
		this.conditionDtos = conditionDtos;
	}

	@Override
	public List<ActionRespDto> getActionDtos() {
		return actionDtos;
	}

	@Override
	public void setActionDtos(List<ActionRespDto> actionDtos) {
		this.actionDtos = actionDtos;
	}

	@Override
	public List<Long> getPolicyIds() {
		return policyIds;
	}

	@Override
	public void setPolicyIds(List<Long> policyIds) {
		this.policyIds = policyIds;
	}

}

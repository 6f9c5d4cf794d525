/*
 * Holds one member's points account for API responses: its code, owning member and member model,
 * the available, expired and frozen point balances, and the creation and last clearing-calculation
 * times. Every field has a plain getter and setter with no checks or derived values.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "PointsAccountRespDto", description = "积分账户")
public class PointsAccountRespDto extends BaseVo {

	/**
	 * Serialization version identifier for this class; keep it stable while the serialized form
	 * stays compatible.
	 */
	private static final long serialVersionUID = 7500883097983477703L;

	@ApiModelProperty(name = "id", value = "id")
	private Long id;
	
	@ApiModelProperty(name = "memberModelId", value = "会员体系id")
	private Long memberModelId;
	
	@ApiModelProperty(name = "memberId", value = "会员Id")
	private Long memberId;

	@ApiModelProperty(name = "pointsAccountCode", value = "积分账户编码")
	private String pointsAccountCode;
	
	/**
	 * The three balances are primitive int, so an unset balance reads as 0 and cannot be told
	 * apart from a real zero. Nothing here relates the balances to each other.
	 */
	@ApiModelProperty(name = "availablePoints", value = "有效积分")
	private int availablePoints;
	
	@ApiModelProperty(name = "expiredPoints", value = "过期积分")
	private int expiredPoints;
	
	@ApiModelProperty(name = "freezePoints", value = "冻结积分")
	private int freezePoints;
	
	@ApiModelProperty(name = "createTime", value = "创建时间")
	private Date createTime;
	
	@ApiModelProperty(name = "lastCalculateTime", value = "最后清零计算时间")
	private Date lastCalculateTime;
	
	/**
	 * instanceId and tenantId carry no ApiModelProperty, so Swagger gives them no description in
	 * the generated model.
	 */
	private Long instanceId;
	
	private Long tenantId;
	
	public Long getMemberModelId()
	{
		return memberModelId;
	}

	public void setMemberModelId(Long memberModelId)
	{
		this.memberModelId = memberModelId;
	}

	/**
	 * Returns the stored Date itself, so changing the returned object changes this account's
	 * value.
	 */
	public Date getLastCalculateTime() {
		return lastCalculateTime;
	}

	public void setLastCalculateTime(Date lastCalculateTime) {
		this.lastCalculateTime = lastCalculateTime;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public int getAvailablePoints() {
		return availablePoints;
	}

	public void setAvailablePoints(int availablePoints) {
		this.availablePoints = availablePoints;
	}

	public int getExpiredPoints() {
		return expiredPoints;
	}

	public void setExpiredPoints(int expiredPoints) {
		this.expiredPoints = expiredPoints;
	}

	public int getFreezePoints() {
		return freezePoints;
	}

	public void setFreezePoints(int freezePoints) {
		this.freezePoints = freezePoints;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getPointsAccountCode() {
		return pointsAccountCode;
	}

	public void setPointsAccountCode(String pointsAccountCode) {
		this.pointsAccountCode = pointsAccountCode;
	}

	public Long getInstanceId()
	{
		return instanceId;
	}

	public void setInstanceId(Long instanceId)
	{
		this.instanceId = instanceId;
	}

	public Long getTenantId()
	{
		return tenantId;
	}

	public void setTenantId(Long tenantId)
	{
		this.tenantId = tenantId;
	}
}

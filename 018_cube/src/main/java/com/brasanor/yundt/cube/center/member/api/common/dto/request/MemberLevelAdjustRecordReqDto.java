/*
 * Records one change of a member's level within a member model. It keeps the level definition id,
 * minimum growth value and level name from before and after the change, a change type, the growth
 * value at the moment of change and an optional extension string. Only memberId and memberModelId
 * carry @NotNull, so Bean Validation flags a null in those two. Other fields described as required
 * carry no annotation and pass validation when null.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

public class MemberLevelAdjustRecordReqDto extends RequestDto{

	/**
	 * A fixed serialVersionUID keeps serialized records readable while the class stays compatible.
	 */
	private static final long serialVersionUID = -8439100191826454748L;
	
	/**
	 * Optional. It can be left null, since nothing here checks it.
	 */
	@ApiModelProperty(name = "id", value = "id，可选")
	private Long id;

	@NotNull
	@ApiModelProperty(name = "memberId", value = "会员id，必填")
	private Long memberId;
	
	@NotNull
	@ApiModelProperty(name = "memberModelId", value = "会员体系id，必填")
	private Long memberModelId;
	
	@ApiModelProperty(name = "memberLevelDefineIdBefore", value = "变更前的会员等级定义id，必填")
	private Long memberLevelDefineIdBefore;
	
	/**
	 * The threshold of the old level, kept beside the new one. For example, 100 before, 500 after
	 * and a growthValue of 520 records a member whose growth at the time of change had passed the
	 * new level's minimum of 500.
	 */
	@ApiModelProperty(name = "minGrowthValueBefore", value = "变更前的会员等级定义id对应的最小成长值，必填")
	private Integer minGrowthValueBefore;
	
	@ApiModelProperty(name = "levelNameBefore", value = "变更前的会员等级名称，必填")
	private String levelNameBefore;
	
	/**
	 * A boxed Integer, so it reads null until set. Its codes are defined outside this class.
	 */
	@ApiModelProperty(name = "adjustType", value = "变更类型，必填")
	private Integer adjustType;

	@ApiModelProperty(name = "memberLevelDefineIdAfter", value = "变更后的会员等级定义id，必填")
	private Long memberLevelDefineIdAfter;

	@ApiModelProperty(name = "minGrowthValueAfter", value = "变更后的会员等级定义id对应的最小成长值，必填")
	private Integer minGrowthValueAfter;
	
	/**
	 * The bean property takes its name from this field and its getter and setter as spelled.
	 * Renaming any of them changes the property name that clients must send.
	 */
	@ApiModelProperty(name = "leverNameAfter", value = "变更后的会员等级名称，必填")
	private String leverNameAfter;
	
	/**
	 * A boxed Integer, unlike the primitive int in MemberGrowthReqDto, so a missing growth value
	 * stays null here instead of becoming 0.
	 */
	@ApiModelProperty(name = "growthValue", value = "变更时的当前会员成长值，必填")
	private Integer growthValue;

	/**
	 * A free-form string for business-defined extra data. It is optional, and nothing here checks
	 * or parses it.
	 */
	@ApiModelProperty(name = "extension", value = "业务定义扩展值，可选")
	private String extension;

	
	
	
	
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

	public Long getMemberModelId() {
		return memberModelId;
	}

	public void setMemberModelId(Long memberModelId) {
		this.memberModelId = memberModelId;
	}

	public Long getMemberLevelDefineIdBefore() {
		return memberLevelDefineIdBefore;
	}

	public void setMemberLevelDefineIdBefore(Long memberLevelDefineIdBefore) {
		this.memberLevelDefineIdBefore = memberLevelDefineIdBefore;
	}

	public Integer getMinGrowthValueBefore() {
		return minGrowthValueBefore;
	}

	public void setMinGrowthValueBefore(Integer minGrowthValueBefore) {
		this.minGrowthValueBefore = minGrowthValueBefore;
	}

	public String getLevelNameBefore() {
		return levelNameBefore;
	}

	public void setLevelNameBefore(String levelNameBefore) {
		this.levelNameBefore = levelNameBefore;
	}

	public Long getMemberLevelDefineIdAfter() {
		return memberLevelDefineIdAfter;
	}

	public void setMemberLevelDefineIdAfter(Long memberLevelDefineIdAfter) {
		this.memberLevelDefineIdAfter = memberLevelDefineIdAfter;
	}

	public Integer getMinGrowthValueAfter() {
		return minGrowthValueAfter;
	}

	public void setMinGrowthValueAfter(Integer minGrowthValueAfter) {
		this.minGrowthValueAfter = minGrowthValueAfter;
	}

	public String getLeverNameAfter() {
		return leverNameAfter;
	}

	public void setLeverNameAfter(String leverNameAfter) {
		this.leverNameAfter = leverNameAfter;
	}

	public Integer getGrowthValue() {
		return growthValue;
	}

	public void setGrowthValue(Integer growthValue) {
		this.growthValue = growthValue;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public Integer getAdjustType() {
		return adjustType;
	}

	public void setAdjustType(Integer adjustType) {
		this.adjustType = adjustType;
	}

	
	
	
}

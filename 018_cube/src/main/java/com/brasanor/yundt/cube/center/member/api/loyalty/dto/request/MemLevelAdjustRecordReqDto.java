/*
 * Carries one member's level change between callers: the level definition id, minimum growth value
 * and level name before and after the change, plus the growth value at that moment and a free-form
 * extension string. Each field has a plain getter and setter with no validation, defaulting or
 * cross-checks. Every field is a boxed type, so any value never set reads back as null. The before
 * and after fields form matching triples that callers fill in together.
 */
package com.brasanor.yundt.cube.center.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

public class MemLevelAdjustRecordReqDto extends RequestDto {
	/**
	 * Fixed version id for Java serialization; changing it stops earlier serialized forms of this
	 * class from being read back.
	 */
	private static final long serialVersionUID = -8439100191826454748L;
	@ApiModelProperty(name= "id", value= "id")
	private Long id;

	@ApiModelProperty(name= "memberId", value= "会员id")
	private Long memberId;

	@ApiModelProperty(name= "memberModelId", value= "会员体系id")
	private Long memberModelId;

	@ApiModelProperty(name= "memberLevelDefineIdBefore", value= "变更前的会员等级定义id")
	private Long memberLevelDefineIdBefore;

	/**
	 * Paired with memberLevelDefineIdBefore; nothing here checks that the two refer to the same
	 * level.
	 */
	@ApiModelProperty(name= "minGrowthValueBefore", value= "变更前的会员等级定义id对应的最小成长值")
	private Integer minGrowthValueBefore;

	@ApiModelProperty(name= "levelNameBefore", value= "变更前的会员等级名称")
	private String levelNameBefore;

	@ApiModelProperty(name= "memberLevelDefineIdAfter", value= "变更后的会员等级定义id")
	private Long memberLevelDefineIdAfter;

	@ApiModelProperty(name= "minGrowthValueAfter", value= "变更后的会员等级定义id对应的最小成长值")
	private Integer minGrowthValueAfter;

	/**
	 * The property is named leverNameAfter in the field, the accessors and the Swagger name, so
	 * clients must send and read that exact spelling.
	 */
	@ApiModelProperty(name= "leverNameAfter", value= "变更后的会员等级名称")
	private String leverNameAfter;

	/**
	 * Growth value at the time of the change, kept apart from the two minimums; nothing here
	 * checks it against them.
	 */
	@ApiModelProperty(name= "growthValue", value= "变更时的当前会员成长值")
	private Integer growthValue;

	@ApiModelProperty(name= "extension", value= "业务定义扩展值")
	private String extension;

	/**
	 * Getters return the stored field as is, including null for anything not set.
	 */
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
}

/*
 * Describes a member's standing within one brand: the brand code, the level name, the time of
 * grading, growth value and points. All values are nullable and are passed through their accessor
 * pairs unchanged. Nothing in this bean computes one value from another or checks that they agree.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberBrandRespDto", description = "会员品牌信息")
public class MemberBrandRespDto extends BaseRespDto {

	/**
	 * The brand is an integer code of 1, 2 or 3 naming one of three brands; other numbers are
	 * stored unchecked.
	 */
	@ApiModelProperty(name = "brandType", value = "所属品牌 1：品牌甲, 2：品牌乙，3：品牌丙")
	private Integer brandType;

	@ApiModelProperty(name = "levelName", value = "等级")
	private String levelName;

	@ApiModelProperty(name = "rankTime", value = "定级时间")
	private Date rankTime;

	@ApiModelProperty(name = "growthValue", value = "成长值")
	private Integer growthValue;

	/**
	 * This holds the growth still missing for an upgrade, not a point balance, even though its
	 * name mentions points.
	 */
	@ApiModelProperty(name = "upgradePointValue", value = "距升级所差成长值")
	private Integer upgradePointValue;

	@ApiModelProperty(name = "pointValue", value = "积分")
	private Integer pointValue;

	/**
	 * These are the points cleared in the current period, kept apart from pointValue, so the bean
	 * never subtracts one from the other.
	 */
	@ApiModelProperty(name = "cleanPointValue", value = "本期清零积分")
	private Integer cleanPointValue;
	
	public Integer getBrandType() {
		return brandType;
	}

	public void setBrandType(Integer brandType) {
		this.brandType = brandType;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public Date getRankTime() {
		return rankTime;
	}

	public void setRankTime(Date rankTime) {
		this.rankTime = rankTime;
	}

	public Integer getGrowthValue() {
		return growthValue;
	}

	public void setGrowthValue(Integer growthValue) {
		this.growthValue = growthValue;
	}

	public Integer getUpgradePointValue() {
		return upgradePointValue;
	}

	public void setUpgradePointValue(Integer upgradePointValue) {
		this.upgradePointValue = upgradePointValue;
	}

	public Integer getPointValue() {
		return pointValue;
	}

	public void setPointValue(Integer pointValue) {
		this.pointValue = pointValue;
	}

	public Integer getCleanPointValue() {
		return cleanPointValue;
	}

	public void setCleanPointValue(Integer cleanPointValue) {
		this.cleanPointValue = cleanPointValue;
	}
}

/*
 * Holds one member's level standing for a single brand as a plain response bean. It carries the
 * level name, the brand it belongs to, the growth still needed for the next level, and what expiry
 * of the level costs. Every field is a nullable wrapper or reference, set and read only through
 * its accessor pair. Nothing is derived or checked here, so any value the producer leaves unset
 * reaches the caller as null.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.persistence.Column;

@ApiModel(value = "LevelInfoRespDto", description = "会员等级信息")
public class LevelInfoRespDto extends BaseRespDto {

	@ApiModelProperty(name = "name", value = "name")
	private String name;

	/**
	 * This is a gap, not the member's total growth value, and nothing here keeps it non-negative
	 * or ties it to any other field.
	 */
	@ApiModelProperty(name = "nextLevelDistanceGrowth", value = "距离下一等级差多少成长值")
	private Integer nextLevelDistanceGrowth;
	
	@ApiModelProperty(name = "brandId", value = "brandId")
	private Long brandId;
	
	@ApiModelProperty(name = "brandName", value = "brandName")
	private String brandName;

	/**
	 * Counted in months, per its description, and stored apart from expirationDate, so the two are
	 * filled independently and may disagree.
	 */
	@ApiModelProperty(name = "levelLimit", value = "期限，月")
	private Integer levelLimit;

	/**
	 * Unlike its neighbours, this field carries a JPA column name instead of a Swagger property
	 * description.
	 */
	@Column(name = "expiration_date")
	private Date expirationDate;

	/**
	 * This is the growth value removed when the level expires, kept separate from
	 * oldGradeGrowthValue, which counts the grading growth removed at the same point.
	 */
	@ApiModelProperty(name = "maturityDeduction", value = "到期扣减成长值数")
	private Integer maturityDeduction;

	@ApiModelProperty(name = "oldGradeGrowthValue", value = "到期扣减的定级成长值数")
	private Integer oldGradeGrowthValue;
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public Integer getNextLevelDistanceGrowth() {
		return nextLevelDistanceGrowth;
	}

	public void setNextLevelDistanceGrowth(Integer nextLevelDistanceGrowth) {
		this.nextLevelDistanceGrowth = nextLevelDistanceGrowth;
	}

	public Long getBrandId() {
		return brandId;
	}

	public void setBrandId(Long brandId) {
		this.brandId = brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public Integer getLevelLimit() {
		return levelLimit;
	}

	public void setLevelLimit(Integer levelLimit) {
		this.levelLimit = levelLimit;
	}

	public Integer getMaturityDeduction() {
		return maturityDeduction;
	}

	public void setMaturityDeduction(Integer maturityDeduction) {
		this.maturityDeduction = maturityDeduction;
	}

	/**
	 * Hands back the stored Date itself, so a caller that mutates the result also changes this
	 * bean's value.
	 */
	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public Integer getOldGradeGrowthValue() {
		return oldGradeGrowthValue;
	}

	public void setOldGradeGrowthValue(Integer oldGradeGrowthValue) {
		this.oldGradeGrowthValue = oldGradeGrowthValue;
	}
}

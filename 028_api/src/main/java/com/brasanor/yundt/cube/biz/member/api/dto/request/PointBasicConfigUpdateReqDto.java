/*
 * Carries an edit of the points base configuration, selected by the required id: the yearly expiry
 * date, the points count and value, the brand split flag, and two low-balance alert thresholds for
 * a franchisee points pool. Fields are private with getters and setters, and only id carries a
 * constraint.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 积分基本信息编辑Dto
 * 
 */
@ApiModel(value = "AddressCreateReqDto", description = "积分基本配置信息编辑Dto")
public class PointBasicConfigUpdateReqDto extends RequestDto {
	
	@ApiModelProperty(name = "id", value = "id")
	@NotNull
	private Long id;

	/**
	 * The yearly expiry date is held as a String, so its format is not checked here.
	 */
	@ApiModelProperty(name = "expirationDate", value = "积分没年过期日期")
	private String expirationDate;
	
	@ApiModelProperty(name = "point", value = "积分数")
	private Integer point;

	@ApiModelProperty(name = "pointValue", value = "积分价值")
	private Integer pointValue;
	
	/**
	 * A value of 0 means points are not split by brand, and 1 means they are.
	 */
	@ApiModelProperty(name = "distinguishBrand", value = "是否区分品牌：0：不区分，1：区分")
	private Integer distinguishBrand;
	
    /**
     * A message is documented to go out when the pool falls below this point count or below the
     * proportion that follows, and both thresholds are optional Integers.
     */
    @ApiModelProperty(name = "lessPoint", value = "加盟商积分池积分低于此值发送信息")
    private Integer lessPoint;
	
    @ApiModelProperty(name = "lessPointProportion", value = "加盟商积分池积分低于此比例发送信息")
    private Integer lessPointProportion;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public Integer getPoint() {
		return point;
	}

	public void setPoint(Integer point) {
		this.point = point;
	}

	public Integer getPointValue() {
		return pointValue;
	}

	public void setPointValue(Integer pointValue) {
		this.pointValue = pointValue;
	}

	public Integer getDistinguishBrand() {
		return distinguishBrand;
	}

	public void setDistinguishBrand(Integer distinguishBrand) {
		this.distinguishBrand = distinguishBrand;
	}

	public Integer getLessPoint() {
		return lessPoint;
	}

	public void setLessPoint(Integer lessPoint) {
		this.lessPoint = lessPoint;
	}

	public Integer getLessPointProportion() {
		return lessPointProportion;
	}

	public void setLessPointProportion(Integer lessPointProportion) {
		this.lessPointProportion = lessPointProportion;
	}
}

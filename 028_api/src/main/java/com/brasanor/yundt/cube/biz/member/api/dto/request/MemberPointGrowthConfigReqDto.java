/*
 * Carries one brand's setting for earning points or growth value: the brand, a type, a consumption
 * amount and the amount gained for it, plus a remark. It extends BaseVo and has no validation, so
 * all fields may be null.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberPointGrowthConfigReqDto", description = "会员积分和成长值配置Dto")
public class MemberPointGrowthConfigReqDto extends BaseVo {

	/**
	 * Record id; null when the record is not yet stored, with nothing here to enforce it.
	 */
	@ApiModelProperty(name = "id", value = "Id")
	private Long id;

	/**
	 * Both brandId and brandName are carried; nothing here checks that they agree.
	 */
	@ApiModelProperty(name = "brandId", value = "品牌Id")
	private Long brandId;

	@ApiModelProperty(name = "brandName", value = "品牌名字")
	private String brandName;

	/**
	 * An Integer type with no codes listed, so valid values are set by whatever code reads it.
	 */
	@ApiModelProperty(name = "type", value = "类型")
	private Integer type;

	/**
	 * Both the consumption amount and the gain are Integers, so fractional amounts cannot be held,
	 * and a null field throws NullPointerException if it is unboxed.
	 */
	@ApiModelProperty(name = "consumptionAmount", value = "消费金额")
	private Integer consumptionAmount;

	@ApiModelProperty(name = "consumptionGain", value = "消费获得")
	private Integer consumptionGain;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getConsumptionAmount() {
		return consumptionAmount;
	}

	public void setConsumptionAmount(Integer consumptionAmount) {
		this.consumptionAmount = consumptionAmount;
	}

	public Integer getConsumptionGain() {
		return consumptionGain;
	}

	public void setConsumptionGain(Integer consumptionGain) {
		this.consumptionGain = consumptionGain;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}

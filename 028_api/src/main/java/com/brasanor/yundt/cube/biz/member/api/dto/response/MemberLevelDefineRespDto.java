/*
 * Carries one member level definition back to callers: the membership system and brand it belongs
 * to, the growth value needed to reach it, how long it lasts, and the benefits attached to it,
 * such as the birthday bonus, the consumption discount, extra points and the deduction applied
 * when it expires. Nothing here is computed. Each getter returns exactly what its setter last
 * stored, or null if it was never set. The fields inherited from BaseRespDto travel alongside
 * these.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Max;

/**
 * 会员等级定义表返回dto。
 */
@ApiModel(value="MemberLevelDefineRespDto", description="会员等级定义返回Dto")
public class MemberLevelDefineRespDto extends BaseRespDto{

	@ApiModelProperty(name="memberModelId", value="会员体系Id")
	private Long memberModelId;
	
	@ApiModelProperty(name="name", value="名称")
	private String name;
	
	/**
	 * Growth value a member must reach to be upgraded to this level. It is an Integer, so it reads
	 * as null until the service fills it in.
	 */
	@ApiModelProperty(name="minGrowthValue", value="升级标准")
	private Integer minGrowthValue;
	
	@ApiModelProperty(name="remark", value="备注")
	private String remark;
	
	/**
	 * Only 1 (enabled) and 2 (disabled) are documented. The setter stores any Integer without
	 * checking it.
	 */
	@ApiModelProperty(name="status", value="状态 (1.启用 2.禁用)")
	private Integer status;
	
	@ApiModelProperty(name="brandId", value="品牌Id")
	private Long brandId;
	
	@ApiModelProperty(name="brandId", value="品牌名称")
	private String brandName;

	/**
	 * Length of the level in days, where 0 is documented as permanent. Code that computes an
	 * expiry date must treat 0 as a special case, because adding zero days would make the level
	 * expire at once.
	 */
	@ApiModelProperty(name="levelLimit", value="等级期限天，为0则永久有效")
	private Integer levelLimit;

	@ApiModelProperty(name="birthdayBonus", value="生日当月额外奖励")
	private Double birthdayBonus;
	
	/**
	 * Discount in the Chinese "zhe" convention, where 9.8 means paying 9.8 tenths of the price
	 * (98%). A price of 100.00 therefore becomes 98.00.
	 */
	@ApiModelProperty(name="discount", value="消费折扣（折，比如：9.8就等于9.8折")
	private Double discount;
	
	@ApiModelProperty(name="maturityDeduction", value="到期扣减")
	@Max(value=999999999,message="输入的数字过长")
	private Integer maturityDeduction;

	@ApiModelProperty(name="acquisitionPointsProportion", value="消费额外获取积分")
	private Double acquisitionPointsProportion;

	@ApiModelProperty(name="drpCode", value="drp code")
	private String drpCode;
	
	public Long getMemberModelId() {
		return memberModelId;
	}

	public void setMemberModelId(Long memberModelId) {
		this.memberModelId = memberModelId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getMinGrowthValue() {
		return minGrowthValue;
	}

	public void setMinGrowthValue(Integer minGrowthValue) {
		this.minGrowthValue = minGrowthValue;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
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

	public Double getBirthdayBonus() {
		return birthdayBonus;
	}

	public void setBirthdayBonus(Double birthdayBonus) {
		this.birthdayBonus = birthdayBonus;
	}

	public Integer getMaturityDeduction() {
		return maturityDeduction;
	}

	public void setMaturityDeduction(Integer maturityDeduction) {
		this.maturityDeduction = maturityDeduction;
	}

	public Double getAcquisitionPointsProportion() {
		return acquisitionPointsProportion;
	}

	public void setAcquisitionPointsProportion(Double acquisitionPointsProportion) {
		this.acquisitionPointsProportion = acquisitionPointsProportion;
	}

	public Double getDiscount() {
		return discount;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	public String getDrpCode() {
		return drpCode;
	}

	public void setDrpCode(String drpCode) {
		this.drpCode = drpCode;
	}

}

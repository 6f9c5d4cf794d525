/*
 * Extends the center item bundle request with SKU-level details used when building an item. These
 * cover an attribute map, a selection flag, an exchange limit, a cash amount, points, a freight
 * template id and name, distribution settings, points deduction settings, and the child items of a
 * combined item. All the fields are plain nullable references with getters and setters and no
 * validation. An instance can be passed wherever an ItemBundleReqDto is expected while still
 * carrying these extras.
 */
package com.brasanor.yundt.module.item.api.dto;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PointsDeductionRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 *  商品构建SKU详情
 */
@ApiModel(value = "ItemSkuBundleDto", description = "商品构建SKU详情")
public class ItemSkuBundleDto extends ItemBundleReqDto {

	/**
	 * The attribute values are typed Object, so readers must check or cast them.
	 */
	@ApiModelProperty(name = "attrMap", value = "SKU属性详情")
	private Map<String, Object> attrMap;
	
	/**
	 * isSelect documents 0 and 1 as its values, but nothing here rejects other numbers or null.
	 */
	@ApiModelProperty(name = "isSelect", value = "是否选中：0不选中 1选中")
	private Integer isSelect;
	
	@ApiModelProperty(name = "cashLimit", value = "兑换数量限制")
	private Integer cashLimit;
	
	/**
	 * cashAmount is a BigDecimal so money keeps exact decimal digits, while cashIntegral counts
	 * points as a whole Long.
	 */
	@ApiModelProperty(name = "cashAmount", value = "兑换金额")
	private BigDecimal cashAmount;
	
	@ApiModelProperty(name = "cashIntegral", value = "兑换积分")
	private Long cashIntegral;
	
	/**
	 * freightTemplateId and freightTemplateName are set independently, and nothing keeps the name
	 * in step with the id.
	 */
	@ApiModelProperty(name = "freightTemplateId", value = "运费模板id")
	private Long freightTemplateId;
	
	@ApiModelProperty(name = "freightTemplateName", value = "运费模板名称")
	private String freightTemplateName;
	
	@ApiModelProperty(name = "distributionSet", value = "商品分销设置")
    private DistributionSetRespDto distributionSet;
	
	@ApiModelProperty(name = "pointsDeductionDto", value = "积分扣减配置信息")
	private PointsDeductionRespDto pointsDeductionDto;
	
	/**
	 * The getter returns the stored list reference rather than a copy, so changes made through it
	 * affect this object.
	 */
	@ApiModelProperty(name = "bundleItemDtos", value = "组合商品的子商品详情")
	private List<BundleItemReqDto> bundleItemDtos;
	
	

	public List<BundleItemReqDto> getBundleItemDtos() {
		return bundleItemDtos;
	}

	public void setBundleItemDtos(List<BundleItemReqDto> bundleItemDtos) {
		this.bundleItemDtos = bundleItemDtos;
	}

	public PointsDeductionRespDto getPointsDeductionDto() {
		return pointsDeductionDto;
	}

	public void setPointsDeductionDto(
			PointsDeductionRespDto pointsDeductionDto) {
		this.pointsDeductionDto = pointsDeductionDto;
	}

	public String getFreightTemplateName() {
		return freightTemplateName;
	}

	public void setFreightTemplateName(String freightTemplateName) {
		this.freightTemplateName = freightTemplateName;
	}

	public Long getFreightTemplateId() {
		return freightTemplateId;
	}

	public void setFreightTemplateId(Long freightTemplateId) {
		this.freightTemplateId = freightTemplateId;
	}

	public Integer getCashLimit() {
		return cashLimit;
	}

	public void setCashLimit(Integer cashLimit) {
		this.cashLimit = cashLimit;
	}

	public BigDecimal getCashAmount() {
		return cashAmount;
	}

	public void setCashAmount(BigDecimal cashAmount) {
		this.cashAmount = cashAmount;
	}

	public Long getCashIntegral() {
		return cashIntegral;
	}

	public void setCashIntegral(Long cashIntegral) {
		this.cashIntegral = cashIntegral;
	}

	public Integer getIsSelect() {
		return isSelect;
	}

	public void setIsSelect(Integer isSelect) {
		this.isSelect = isSelect;
	}

	public Map<String, Object> getAttrMap() {
		return attrMap;
	}

	public void setAttrMap(Map<String, Object> attrMap) {
		this.attrMap = attrMap;
	}

	public DistributionSetRespDto getDistributionSet() {
		return distributionSet;
	}

	public void setDistributionSet(DistributionSetRespDto distributionSet) {
		this.distributionSet = distributionSet;
	}
	
}

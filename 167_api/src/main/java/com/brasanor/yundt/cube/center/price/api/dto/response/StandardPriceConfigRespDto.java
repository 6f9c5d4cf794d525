/*
 * Response describing a price list control configuration: its name, number, status and type codes,
 * an effective period given by a begin and an end date, the customer and shop it applies to, and
 * its item lines as PriceConfigItemDetailRespDto entries. Apart from plain accessors, it overrides
 * the four audit getters from BaseRespDto only to mark them @JsonIgnore(false), so Jackson
 * includes the creator, creation time, updater and update time when the object is serialized.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * @名称：StandardPriceConfigRespDto
 * @描述：价格单控制配置表Eo对象
 *
 */
@ApiModel(value = "StandardPriceConfigRespDto", description = "价格单控制配置表Eo对象")
public class StandardPriceConfigRespDto extends BaseRespDto {

	/**
	 * 价格单名称
	 */
	@ApiModelProperty(name = "priceName", value = "价格单名称")
	private String priceName;

	/**
	 * 状态：1:待审核，2:待生效，3:生效中，4:已失效，5:已关闭
	 */
	@ApiModelProperty(name = "status", value = "状态：1:待审核，2:待生效，3:生效中，4:已失效，5:已关闭")
	private Integer status;

	/**
	 * 类型:1:供货价，2：管控价
	 */
	@ApiModelProperty(name = "type", value = "类型:1:供货价，2：管控价")
	private Integer type;

	/**
	 * 生效时间
	 */
	@ApiModelProperty(name = "effectiveTimeBegin", value = "生效时间")
	private Date effectiveTimeBegin;

	/**
	 * 生效时间
	 */
	@ApiModelProperty(name = "effectiveTimeEnd", value = "生效时间")
	private Date effectiveTimeEnd;

	/**
	 * 价格单号
	 */
	@ApiModelProperty(name = "businessNo", value = "价格单号")
	private String businessNo;

	/**
	 * 描述原因
	 */
	@ApiModelProperty(name = "reason", value = "描述原因")
	private String reason;

	/**
	 * 客户编码
	 */
	@ApiModelProperty(name = "customerCode", value = "客户编码")
	private String customerCode;

	/**
	 * 店铺编码
	 */
	@ApiModelProperty(name = "shopCode", value = "店铺编码")
	private String shopCode;

	/**
	 * 商品信息
	 */
	@ApiModelProperty(name = "itemDetails", value = "商品信息")
	private List<PriceConfigItemDetailRespDto> itemDetails;


	/**
	 * Accessors do no validation; status and type are raw codes whose meanings are listed on the
	 * fields, and nothing keeps them within those values.
	 */
	public void setPriceName(String priceName) {
		this.priceName = priceName;
	}

	public String getPriceName() {
		return this.priceName;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getStatus() {
		return this.status;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getType() {
		return this.type;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}

	public String getBusinessNo() {
		return this.businessNo;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getReason() {
		return this.reason;
	}

	/**
	 * The begin and end dates bound the effective period; nothing here enforces begin before end
	 * or requires either date to be set.
	 */
	public Date getEffectiveTimeBegin() {
		return effectiveTimeBegin;
	}

	public void setEffectiveTimeBegin(Date effectiveTimeBegin) {
		this.effectiveTimeBegin = effectiveTimeBegin;
	}

	public Date getEffectiveTimeEnd() {
		return effectiveTimeEnd;
	}

	public void setEffectiveTimeEnd(Date effectiveTimeEnd) {
		this.effectiveTimeEnd = effectiveTimeEnd;
	}

	/**
	 * Returns the stored list itself, so changes made through it change this object's item lines;
	 * it is null when never set.
	 */
	public List<PriceConfigItemDetailRespDto> getItemDetails() {
		return itemDetails;
	}

	public void setItemDetails(List<PriceConfigItemDetailRespDto> itemDetails) {
		this.itemDetails = itemDetails;
	}

	@Override
	@JsonIgnore(false)
	public String getCreatePerson() {
		return super.getCreatePerson();
	}

	@Override
	@JsonIgnore(false)
	public Date getCreateTime() {
		return super.getCreateTime();
	}

	@Override
	@JsonIgnore(false)
	public String getUpdatePerson() {
		return super.getUpdatePerson();
	}

	@Override
	@JsonIgnore(false)
	public Date getUpdateTime() {
		return super.getUpdateTime();
	}

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}
}

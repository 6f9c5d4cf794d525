package com.brasanor.yundt.cube.center.item.api.b2b.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 商品授权表Eo对象
 */
@ApiModel(value = "ItemAuthRespDto", description = "商品授权表Eo对象")
public class ItemAuthRespDto extends BaseRespDto {

	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;

	/**
	 * The value decides what targetId refers to: 1 is a customer id, 2 is a shop id.
	 */
	@ApiModelProperty(name = "targetType", value = "目标类型，1-客户，2-店铺")
	private Integer targetType;

	@ApiModelProperty(name = "targetId", value = "目标id(根据target_type)，如客户id，店铺id")
	private Long targetId;

	@ApiModelProperty(name = "businessType", value = "业务类型（CATEGORY：类目、BRAND：品牌、SKU：商品sku、BANSKU：禁止的商品sku）")
	private String businessType;

	/**
	 * The meaning of this id depends on businessType. The same number can be a category, brand or
	 * sku id.
	 */
	@ApiModelProperty(name = "businessId", value = "业务ID（类目，品牌，商品sku，禁止的商品sku等ID）")
	private Long businessId;

	/**
	 * Uses 1/0, while prohibiteStatus uses 1/2. Do not compare one field's codes against the
	 * other.
	 */
	@ApiModelProperty(name="status", value = "状态，1-启用，0-禁用")
	private Integer status;

	/**
	 * Protected rather than private, so subclasses can touch it directly. Date is mutable, and the
	 * getter and setter share the same instance.
	 */
	@ApiModelProperty(name="authEndTime", value = "商品授权结束时间")
	protected Date authEndTime;

	@ApiModelProperty(name="externalCode", value = "EAS外部编码")
	private String externalCode;

	/**
	 * 1 allows sale and 2 forbids it. This is separate from status, which enables or disables the
	 * record.
	 */
	@ApiModelProperty(name="prohibiteStatus", value = "1.启售，2.禁售")
	private Integer prohibiteStatus;

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}
	
	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	/**
	 * @param targetType the targetType to set
	 */
	public void setTargetType(Integer targetType) {
		this.targetType = targetType;
	}
	
	/**
	 * @return the targetType
	 */
	public Integer getTargetType() {
		return targetType;
	}
	/**
	 * @param targetId the targetId to set
	 */
	public void setTargetId(Long targetId) {
		this.targetId = targetId;
	}
	
	/**
	 * @return the targetId
	 */
	public Long getTargetId() {
		return targetId;
	}
	/**
	 * @param businessType the businessType to set
	 */
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	
	/**
	 * @return the businessType
	 */
	public String getBusinessType() {
		return businessType;
	}
	/**
	 * @param businessId the businessId to set
	 */
	public void setBusinessId(Long businessId) {
		this.businessId = businessId;
	}
	
	/**
	 * @return the businessId
	 */
	public Long getBusinessId() {
		return businessId;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}
	
	/**
	 * @return the status
	 */
	public Integer getStatus() {
		return status;
	}

	public Date getAuthEndTime() {
		return authEndTime;
	}

	public void setAuthEndTime(Date authEndTime) {
		this.authEndTime = authEndTime;
	}

	public String getExternalCode() {
		return externalCode;
	}

	public void setExternalCode(String externalCode) {
		this.externalCode = externalCode;
	}

	public Integer getProhibiteStatus() {
		return prohibiteStatus;
	}

	public void setProhibiteStatus(Integer prohibiteStatus) {
		this.prohibiteStatus = prohibiteStatus;
	}
}

package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 客户的可买范围
 * </p>
 */
@ApiModel(value = "CustomerBuyScopeRespDto", description = "客户可买范围Eo对象")
public class CustomerBuyScopeRespDto extends com.brasanor.dto.BaseRespDto {

	/**
	 * Each row links one customer to one business id under one business type.
	 */
	@ApiModelProperty(name = "id", value = "")
	private Long id;

	/**
	 * 客户ID
	 */
	@ApiModelProperty(name = "customerId", value = "客户ID")
	private Long customerId;

	/**
	 * 业务ID（类目，品牌，商品sku，禁止的商品sku等ID）
	 */
	@ApiModelProperty(name = "businessId", value = "业务ID（类目，品牌，商品sku，禁止的商品sku等ID）")
	private Long businessId;

	/**
	 * 业务类型（CATEGORY：类目、BRAND：品牌、SKU：商品sku、BANSKU：禁止的商品sku）
	 */
	@ApiModelProperty(name = "businessType", value = "业务类型（CATEGORY：类目、BRAND：品牌、SKU：商品sku、BANSKU：禁止的商品sku）")
	private String businessType;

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
		return this.id;
	}

	/**
	 * @param customerId the customerId to set
	 */
	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	/**
	 * @return the customerId
	 */
	public Long getCustomerId() {
		return this.customerId;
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
		// businessId only has meaning together with businessType. The same number can be a
		// category, brand or SKU id, and a BANSKU row forbids that SKU rather than allowing it.
		return this.businessId;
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
		return this.businessType;
	}

}

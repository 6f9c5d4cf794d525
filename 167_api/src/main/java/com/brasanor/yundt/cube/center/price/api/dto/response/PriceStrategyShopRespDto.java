/*
 * Response carrying one shop linked to a price strategy: a numeric id and a shop code, alongside
 * the common response fields inherited from BaseRespDto, with Swagger annotations describing each
 * field for the API documentation.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @名称：PriceStrategyShopRespDto
 * @描述：价格策略店铺表Eo对象
 *
 */
@ApiModel(value = "PriceStrategyShopRespDto", description = "价格策略店铺表Eo对象")
public class PriceStrategyShopRespDto extends BaseRespDto {

	/**
	 * id
	 */
	@ApiModelProperty(name = "id", value = "")
	private Long id;

	/**
	 * 店铺编码
	 */
	@ApiModelProperty(name = "shopCode", value = "店铺编码")
	private String shopCode;


	/**
	 * Accessors store and return values exactly as given, with no checks, so a null id or shop
	 * code passes through unchanged.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getShopCode() {
		return this.shopCode;
	}

}

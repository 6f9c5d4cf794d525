/*
 * Carries the request to take one SKU of a shop's item off sale, identified by shop, SKU and item
 * id, with optional item type and business type codes; it holds only fields with plain getters and
 * setters and no logic.
 */
package com.brasanor.yundt.module.item.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * @description 商品下架req
 */
@ApiModel(value = "ItemOffShelfReqDto", description = "商品下架Dto")
public class ItemOffShelfReqDto {

	@ApiModelProperty(name = "shopId",value = "店铺id")
	@NotNull
	private Long shopId;

	@ApiModelProperty(name = "skuId", value = "skuid")
	@NotNull
	private Long skuId;

	@ApiModelProperty(name = "itemId",value ="商品id")
	@NotNull
	private Long itemId;

	@ApiModelProperty(name = "itemType", value = "商品类型:1普通商品 2周期购商品")
	private Integer itemType;

	@ApiModelProperty(name = "busType", value ="商品业务类型:0普通商品 1社区团购 2积分商品")
	private Integer busType;

	public Integer getItemType() {
		return itemType;
	}

	public void setItemType(Integer itemType) {
		this.itemType = itemType;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public Long getSkuId() {
		return skuId;
	}

	public void setSkuId(Long skuId) {
		this.skuId = skuId;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public Integer getBusType() {
		return busType;
	}

	public void setBusType(Integer busType) {
		this.busType = busType;
	}
}

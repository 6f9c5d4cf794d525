/*
 * Batch on-shelf request that holds the per-item shelf entries, a reshelf flag choosing between
 * replacing and appending shelf records, and the cycle purchase settings for those items.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Description: 商品批量上架DTO
 *
 */
@ApiModel(value = "ItemOnShelfReqListDto", description = "商品批量商架DTO")
public class ItemOnShelfReqListDto {
	/**
	 * 商品上架信息
	 */
    @ApiModelProperty(name = "itemShelfReqDtos", value = "商品上架信息")
	List<ItemShelfReqDto> itemShelfReqDtos;

	/**
	 * true以shopId-itemId下架并删除上架记录，false追加上架，默认false
	 */
	@ApiModelProperty(name = "reshelf", value = "是否重新上架：true以shopId-itemId下架并删除上架记录，false追加上架，默认false")
	private Boolean reshelf;
	/**
	 *商品的周期购信息
	 */
	@ApiModelProperty(name = "商品的周期购信息")
	private List<ItemCycleBuyReqDto> cycleBuyReqDtos;
	/**
	 * The itemShelfReqDtos field is package-private, so classes in this package can also read it
	 * directly without this getter.
	 */
	public List<ItemShelfReqDto> getItemShelfReqDtos() {
		return itemShelfReqDtos;
	}

	public void setItemShelfReqDtos(List<ItemShelfReqDto> itemShelfReqDtos) {
		this.itemShelfReqDtos = itemShelfReqDtos;
	}

	/**
	 * Returns null when unset. The field description gives false as the default, meaning records
	 * are appended; true means items are taken off shelf by shopId and itemId and their shelf
	 * records removed first.
	 */
	public Boolean getReshelf() {
		return reshelf;
	}

	public void setReshelf(Boolean reshelf) {
		this.reshelf = reshelf;
	}

	public List<ItemCycleBuyReqDto> getCycleBuyReqDtos() {
		return cycleBuyReqDtos;
	}

	public void setCycleBuyReqDtos(List<ItemCycleBuyReqDto> cycleBuyReqDtos) {
		this.cycleBuyReqDtos = cycleBuyReqDtos;
	}
}

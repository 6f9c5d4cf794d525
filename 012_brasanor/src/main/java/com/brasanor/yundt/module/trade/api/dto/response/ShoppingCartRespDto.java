/*
 * Groups a cart response into valid lines, invalid lines and a separate list of package entries
 * typed by the trade center's TrolleyItemRepDto. Lists are held and returned by reference and stay
 * null when never set; toString prints all three by reflection in JSON style.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyItemRepDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@ApiModel(value = "ShoppingCartRespDto", description = "购物车响应Dto")
public class ShoppingCartRespDto{
	/**
	 * Null rather than empty when unset, so callers must check before iterating; the same applies
	 * to the two lists below.
	 */
	@ApiModelProperty(name = "normalCartItemList", value = "正常的购物车商品列表")
	private List<ShoppingCartItemRespDto> normalCartItemList;
	@ApiModelProperty(name = "loseCartItemList", value = "失效的购物车商品列表")
	private List<ShoppingCartItemRespDto> loseCartItemList;

	@ApiModelProperty(name = "trolleyItemRepDtoList", value = "购物车组合套装列表")
	private List<TrolleyItemRepDto> trolleyItemRepDtoList;

	public List<ShoppingCartItemRespDto> getNormalCartItemList() {
		return normalCartItemList;
	}

	public void setNormalCartItemList(List<ShoppingCartItemRespDto> normalCartItemList) {
		this.normalCartItemList = normalCartItemList;
	}

	public List<ShoppingCartItemRespDto> getLoseCartItemList() {
		return loseCartItemList;
	}

	public void setLoseCartItemList(List<ShoppingCartItemRespDto> loseCartItemList) {
		this.loseCartItemList = loseCartItemList;
	}

	public List<TrolleyItemRepDto> getTrolleyItemRepDtoList() {
		return trolleyItemRepDtoList;
	}

	public void setTrolleyItemRepDtoList(List<TrolleyItemRepDto> trolleyItemRepDtoList) {
		this.trolleyItemRepDtoList = trolleyItemRepDtoList;
	}

	/**
	 * Unlike the item DTO this class extends no base type, so only these three fields appear.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE);
	}
}

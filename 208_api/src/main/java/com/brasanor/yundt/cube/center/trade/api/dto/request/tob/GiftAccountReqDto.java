/*
 * Requests gift-quota handling for an order's returned items, each given as a SKU id and quantity
 * pair. Depending on giftReturn, the request either performs the quota return or only queries it.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 赠品额度流程dto
 */
public class GiftAccountReqDto implements Serializable {

	@NotBlank
	@ApiModelProperty(name = "orderNo", value = "订单号")
	private String orderNo;

	/**
	 * A primitive boolean defaults to false, so a new instance means query only, with no quota
	 * returned, until the setter passes true.
	 */
	@ApiModelProperty(name = "giftReturn", value = "true 执行退额度流程 false 仅查询 不退额度")
	private boolean giftReturn;

	@Valid
	@ApiModelProperty(name = "list", value = "退货商品")
	private List<Item> list;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public boolean isGiftReturn() {
		return giftReturn;
	}

	public void setGiftReturn(boolean giftReturn) {
		this.giftReturn = giftReturn;
	}

	public List<Item> getList() {
		return list;
	}

	public void setList(List<Item> list) {
		this.list = list;
	}

	public static class Item {

		@NotNull
		@ApiModelProperty(name = "skuId", value = "skuId")
		private Long skuId;
		@NotNull
		@ApiModelProperty(name = "itemNum", value = "商品数量")
		private Integer itemNum;

		public Long getSkuId() {
			return skuId;
		}

		public void setSkuId(Long skuId) {
			this.skuId = skuId;
		}

		public Integer getItemNum() {
			return itemNum;
		}

		public void setItemNum(Integer itemNum) {
			this.itemNum = itemNum;
		}
	}

}

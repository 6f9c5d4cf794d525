/*
 * Holds a shop id together with a list of activity ids, and builds its equality, hash and text
 * form from exactly those two fields. The activity list starts as an empty ArrayList, so a fresh
 * instance gives an empty list rather than null. It stays non-null unless a caller sets null.
 * Fields inherited from BaseVo take no part in equals or hashCode.
 */
package com.brasanor.yundt.module.trade.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "ShoppingCartGroupDto", description = "购物车分组dto")
public class ShoppingCartGroupDto extends BaseVo {

	@ApiModelProperty(name = "shopId", value = "店铺id")
	private Long shopId;
	@ApiModelProperty(name = "activityIds", value = "需要分组活动id")
	private List<Long> activityIds = new ArrayList<Long>();
	public Long getShopId() {
		return shopId;
	}
	public List<Long> getActivityIds() {
		return activityIds;
	}
	public void setShopId(final Long shopId) {
		this.shopId = shopId;
	}
	public void setActivityIds(final List<Long> activityIds) {
		this.activityIds = activityIds;
	}
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof ShoppingCartGroupDto)) return false;
		ShoppingCartGroupDto other = (ShoppingCartGroupDto) o;
		// Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
		// canEqual can refuse to match a plain instance in both directions.
		if (!other.canEqual(this)) return false;
		Object this$shopId = getShopId();
		Object other$shopId = other.getShopId();
		if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
		Object this$activityIds = getActivityIds();
		Object other$activityIds = other.getActivityIds();
		// List equality compares elements in order, so [1, 2] and [2, 1] make two groups unequal.
		if (this$activityIds == null ? other$activityIds != null : !this$activityIds.equals(other$activityIds))
			return false;
		return true;
	}
	protected boolean canEqual(final Object other) {
		return other instanceof ShoppingCartGroupDto;
	}
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $shopId = getShopId();
		// Each null field contributes 43. With both fields null the hash is (1*59+43)*59+43 =
		// 6061.
		result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
		Object $activityIds = getActivityIds();
		result = result * PRIME + ($activityIds == null ? 43 : $activityIds.hashCode());
		return result;
	}
	@Override
	public String toString() {
		return "ShoppingCartGroupDto(shopId=" + getShopId() + ", activityIds=" + getActivityIds() + ")";
	}

}

/*
 * Holds one row of table mk_r_personalized_coupon_item, pairing a coupon, given both by code and
 * by id, with an item id, on the CubeBaseEo base rather than BaseEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "mk_r_personalized_coupon_item")
public class StdPersonalizeCouponItemEo extends CubeBaseEo {

    public static StdPersonalizeCouponItemEo newInstance() {
    	return newInstance(StdPersonalizeCouponItemEo.class);
    }

    /** 卡券码 */
    @Column(name = "coupon_code")
    private String couponCode;

    /** 卡券ID */
    @Column(name = "coupon_id")
    private Long couponId;

    /** 商品ID */
    @Column(name = "item_id")
    private Long itemId;

	public String getCouponCode() {
		return couponCode;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	/**
	 * couponId and couponCode are set independently, so nothing here keeps them pointing at the
	 * same coupon.
	 */
	public Long getCouponId() {
		return couponId;
	}

	public void setCouponId(Long couponId) {
		this.couponId = couponId;
	}
}

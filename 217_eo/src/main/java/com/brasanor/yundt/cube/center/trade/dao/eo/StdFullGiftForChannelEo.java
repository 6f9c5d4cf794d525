/*
 * Binds a gift activity, by fullGiftId, to a shop, by shopCode, as one tr_full_gift_for_channel
 * row.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Each row holds one shop, so an activity open in several shops takes several rows; duplicates are
 * not prevented here.
 */
@Table(name = "tr_full_gift_for_channel")
public class StdFullGiftForChannelEo extends CubeBaseEo {

    /** 满赠ID */
    @Column(name = "full_gift_id")
    private Long fullGiftId;

    /** 店铺编码 */
    @Column(name = "shop_code")
    private String shopCode;

    public Long getFullGiftId() {
        return fullGiftId;
    }

    public void setFullGiftId(Long fullGiftId) {
        this.fullGiftId = fullGiftId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}

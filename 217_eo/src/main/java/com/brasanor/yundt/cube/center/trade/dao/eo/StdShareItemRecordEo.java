/*
 * Maps one row of tr_share_item_record to a mutable bean with four @Column-bound fields and plain
 * getters and setters, with no validation and no derived values.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_share_item_record")
public class StdShareItemRecordEo extends CubeBaseEo {

    /** 分享链接中商品数量 */
    @Column(name = "share_item_quantity")
    private Integer shareItemQuantity;

    /** 分享商品链接形成下单成功交易数 */
    @Column(name = "share_item_order_quantity")
    private Integer shareItemOrderQuantity;

    /** 分享人用户id */
    @Column(name = "user_id")
    private Long userId;

    /** 分享类型：0  社区团购 1 分销 */
    @Column(name = "share_type")
    private Integer shareType;

    public Integer getShareItemQuantity() {
        return shareItemQuantity;
    }

    public void setShareItemQuantity(Integer shareItemQuantity) {
        this.shareItemQuantity = shareItemQuantity;
    }

    public Integer getShareItemOrderQuantity() {
        return shareItemOrderQuantity;
    }

    /**
     * Stores the count as given; a caller that increments it must read, add and set, and unboxing
     * a null count throws NullPointerException, while Integer.MAX_VALUE + 1 wraps to
     * Integer.MIN_VALUE.
     */
    public void setShareItemOrderQuantity(Integer shareItemOrderQuantity) {
        this.shareItemOrderQuantity = shareItemOrderQuantity;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getShareType() {
        return shareType;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }
}

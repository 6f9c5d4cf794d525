/*
 * Maps one row of tr_share_shop_record to a mutable bean: five javax.persistence @Column-bound
 * fields, each read and written through a getter and setter that do no checks.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>级差分店铺信息表</p>
 */
@Table(name = "tr_share_shop_record")
public class StdShareShopRecordEo extends CubeBaseEo {

    /** 店铺id */
    @Column(name = "shop_id")
    private Long shopId;

    /** 0 社区团购分享 1 分销商品 */
    @Column(name = "share_type")
    private Integer shareType;

    /** 分享人Id */
    @Column(name = "share_user_id")
    private Long shareUserId;

    /** 分享人姓名 */
    @Column(name = "share_user_name")
    private String shareUserName;

    /** 分享人手机号 */
    @Column(name = "share_user_mobile")
    private String shareUserMobile;

    public Long getShopId() {
        return shopId;
    }

    /**
     * Plain Long with no join annotation; null means the shop was not set.
     */
    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Integer getShareType() {
        return shareType;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    public Long getShareUserId() {
        return shareUserId;
    }

    /**
     * The sharer's id, name and mobile are three independent columns; the same trio appears on the
     * item-detail and distribution entities, and nothing here keeps those copies in step.
     */
    public void setShareUserId(Long shareUserId) {
        this.shareUserId = shareUserId;
    }

    public String getShareUserName() {
        return shareUserName;
    }

    public void setShareUserName(String shareUserName) {
        this.shareUserName = shareUserName;
    }

    public String getShareUserMobile() {
        return shareUserMobile;
    }

    public void setShareUserMobile(String shareUserMobile) {
        this.shareUserMobile = shareUserMobile;
    }
}

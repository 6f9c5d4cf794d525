/*
 * Maps a row of the tr_share_register_distribution table onto a plain entity. Each private field
 * is bound to one column by its @Column name, and each getter or setter only reads or assigns that
 * field, with no checks or conversion. A record ties a sharing user's id, name and mobile to a
 * registered user's id and an expiry time.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>tr_share_register_distribution</p>
 */
@Table(name = "tr_share_register_distribution")
public class StdSharedRegisterDistributionEo extends CubeBaseEo {

    /** 分享用户Id */
    @Column(name = "share_user_id")
    private Long shareUserId;

    /** 分享用户姓名 */
    @Column(name = "share_user_name")
    private String shareUserName;

    /** 分享用户手机号 */
    @Column(name = "share_user_mobile")
    private String shareUserMobile;

    /** 注册用户Id */
    @Column(name = "place_user_id")
    private Long placeUserId;

    /** 分销保护到期时间 */
    @Column(name = "expiration_time")
    private Date expirationTime;

    public Long getShareUserId() {
        return shareUserId;
    }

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

    public Long getPlaceUserId() {
        return placeUserId;
    }

    public void setPlaceUserId(Long placeUserId) {
        this.placeUserId = placeUserId;
    }

    /**
     * Returns the stored Date instance itself rather than a copy, so a caller that mutates it also
     * changes this entity's value.
     */
    public Date getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(Date expirationTime) {
        this.expirationTime = expirationTime;
    }
}

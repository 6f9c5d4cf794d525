/*
 * Maps one row of table me_point_cash_out_rule to five boxed fields with direct accessors.
 * Choosing between a shop's own row and the shop 0 row is left to callers, not done here.
 */
package com.brasanor.yundt.cube.center.member.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 积分抵现规则: one row a shop, shop 0 the rule of every other shop
 */
@Table(name = "me_point_cash_out_rule")
public class PointCashOutRuleEo extends CubeBaseEo {

    @Column(name = "shop_id")
    private Long shopId;

    /**
     * enable is an Integer rather than a Boolean, so it can hold any number or null. The values
     * that switch the rule on are not fixed here.
     */
    @Column(name = "enable")
    private Integer enable;

    @Column(name = "one_point_amount")
    private Integer onePointAmount;

    @Column(name = "shop_type")
    private Integer shopType;

    /**
     * activityIds is one String column, stored unparsed.
     */
    @Column(name = "activity_ids")
    private String activityIds;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public Integer getOnePointAmount() {
        return onePointAmount;
    }

    public void setOnePointAmount(Integer onePointAmount) {
        this.onePointAmount = onePointAmount;
    }

    public Integer getShopType() {
        return shopType;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public String getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }
}

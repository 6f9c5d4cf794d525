/*
 * Achievement detail entity for tr_achievement_detail. Each row ties an order, either a sale or an
 * exchange, to a shop and an organisation, and records the business amount, the achievement type,
 * and the share ratio with its resulting share amount. Every field maps to its column through
 * @Column, and access is only through getters and setters, with no computation.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_achievement_detail")
public class StdAchievementDetailEo extends CubeBaseEo {

    /** 订单流水号 */
    @Column(name = "order_no")
    private String orderNo;

    /** 单据类型 1、销售单,2 换货单 */
    @Column(name = "source_order_type")
    private Integer sourceOrderType;

    /** 店铺id */
    @Column(name = "shop_id")
    private String shopId;

    /** shopName */
    @Column(name = "shop_name")
    private String shopName;

    /** 组织id */
    @Column(name = "org_id")
    private String orgId;

    /** 组织编码 */
    @Column(name = "org_code")
    private String orgCode;

    /** 所属组织 */
    @Column(name = "org_name")
    private String orgName;

    /** 业务金额 */
    @Column(name = "pay_amount")
    private BigDecimal payAmount;

    /** 业绩类型 1、销售业绩,2 发货业绩 */
    @Column(name = "achievement_type")
    private Integer achievementType;

    /** 分成比例 */
    @Column(name = "share_ratio")
    private String shareRatio;

    /** 分成金额 */
    @Column(name = "share_amount")
    private BigDecimal shareAmount;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The value is unchecked: any Integer, null included, is stored as given, and only 1 and 2
     * carry the meanings listed in the field note.
     */
    public Integer getSourceOrderType() {
        return sourceOrderType;
    }

    public void setSourceOrderType(Integer sourceOrderType) {
        this.sourceOrderType = sourceOrderType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Amounts are BigDecimal, so compare them with compareTo; equals also compares scale, which
     * makes 10.0 and 10.00 unequal.
     */
    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getAchievementType() {
        return achievementType;
    }

    /**
     * Nothing checks the value against the 1 and 2 codes, so an unknown code is stored unchanged.
     */
    public void setAchievementType(Integer achievementType) {
        this.achievementType = achievementType;
    }

    public String getShareRatio() {
        return shareRatio;
    }

    /**
     * The ratio is held as a String, not a number, and this class does not link it to shareAmount;
     * a ratio of "0.3" on a payAmount of 100.00 gives a shareAmount of 30.00 only if the caller
     * parses the ratio and multiplies.
     */
    public void setShareRatio(String shareRatio) {
        this.shareRatio = shareRatio;
    }

    public BigDecimal getShareAmount() {
        return shareAmount;
    }

    public void setShareAmount(BigDecimal shareAmount) {
        this.shareAmount = shareAmount;
    }
}

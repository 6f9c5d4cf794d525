/*
 * Carries the headline statistics for one coupon template as a plain bean filled through setters
 * and read through getters. It covers who received and redeemed coupons, order value, and how many
 * codes were generated, received and redeemed. Every metric is held as a String, so nothing here
 * parses, sums or checks the values. Callers that need arithmetic must convert them themselves.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CouponStatisticOverviewDto", description = "关键指标+消耗量/发放量dto")
public class CouponStatisticOverviewDto {

    /**
     * Template identifier held as text. SimpleCouponRespDto carries a template id as a Long, so
     * moving values between the two needs a conversion.
     */
    @ApiModelProperty(name = "couponTemplateId", value = "模板Id")
    private String couponTemplateId;

    @ApiModelProperty(name = "couponTemplateCode", value = "模板编号")
    private String couponTemplateCode;

    @ApiModelProperty(name = "couponTemplateName", value = "券模板名称")
    private String couponTemplateName;

    /**
     * Counts members who received coupons, whereas receiveCnt below counts coupon codes received;
     * nothing in this class derives one figure from the other.
     */
    @ApiModelProperty(name = "receiveMemberCnt", value = "累计领取人数")
    private String receiveMemberCnt;

    @ApiModelProperty(name = "checkMemberCnt", value = "累计核销人数")
    private String checkMemberCnt;

    @ApiModelProperty(name = "saleAmt", value = "累计订单金额")
    private String saleAmt;

    /**
     * Stored as supplied. This class never divides saleAmt by any count, so the value stays
     * whatever the producer wrote.
     */
    @ApiModelProperty(name = "avgOrderAmt", value = "平均客单价")
    private String avgOrderAmt;

    /**
     * The counts of codes generated, received and redeemed are independent fields, and nothing
     * here enforces that one is at most another.
     */
    @ApiModelProperty(name = "couponCnt", value = "券码生成量")
    private String couponCnt;

    @ApiModelProperty(name = "receiveCnt", value = "券码领取数量")
    private String receiveCnt;

    @ApiModelProperty(name = "checkCnt", value = "券码核销数量")
    private String checkCnt;

    /**
     * Time of the data load that produced these figures, kept as text with no format enforced
     * here.
     */
    @ApiModelProperty(name = "updateTime", value = "etl时间")
    private String updateTime;

    public String getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public String getCouponTemplateName() {
        return couponTemplateName;
    }

    public void setCouponTemplateName(String couponTemplateName) {
        this.couponTemplateName = couponTemplateName;
    }

    public String getReceiveMemberCnt() {
        return receiveMemberCnt;
    }

    public void setReceiveMemberCnt(String receiveMemberCnt) {
        this.receiveMemberCnt = receiveMemberCnt;
    }

    public String getCheckMemberCnt() {
        return checkMemberCnt;
    }

    public void setCheckMemberCnt(String checkMemberCnt) {
        this.checkMemberCnt = checkMemberCnt;
    }

    public String getSaleAmt() {
        return saleAmt;
    }

    public void setSaleAmt(String saleAmt) {
        this.saleAmt = saleAmt;
    }

    public String getAvgOrderAmt() {
        return avgOrderAmt;
    }

    public void setAvgOrderAmt(String avgOrderAmt) {
        this.avgOrderAmt = avgOrderAmt;
    }

    public String getCouponCnt() {
        return couponCnt;
    }

    public void setCouponCnt(String couponCnt) {
        this.couponCnt = couponCnt;
    }

    public String getReceiveCnt() {
        return receiveCnt;
    }

    public void setReceiveCnt(String receiveCnt) {
        this.receiveCnt = receiveCnt;
    }

    public String getCheckCnt() {
        return checkCnt;
    }

    public void setCheckCnt(String checkCnt) {
        this.checkCnt = checkCnt;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCouponTemplateCode() {
        return couponTemplateCode;
    }

    public void setCouponTemplateCode(String couponTemplateCode) {
        this.couponTemplateCode = couponTemplateCode;
    }
}

/*
 * Carries the key usage figures for one coupon template, following coupons from generated, to
 * claimed, to redeemed, plus redemption sales and average ticket values. Like the ranking row
 * beside it, it is a plain holder. Its accessors move values in and out with no checks, and every
 * field starts null.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CouponTemplateUseMetricRespDto", description = "券模板使用关键指标返回")
public class CouponTemplateUseMetricRespDto extends BaseRespDto {

    @ApiModelProperty(name = "templateId",value = "券模板编号")
    private String templateId;

    /**
     * The generated, claimed and redeemed counts are independent Long values, and this class does
     * not require each stage to be no larger than the one before.
     */
    @ApiModelProperty(name = "couponGenCnt",value = "生成数量")
    private Long couponGenCnt;

    /**
     * The field is named getCouponCnt, so its accessors are getGetCouponCnt and setGetCouponCnt
     * and its bean property name is getCouponCnt. Renaming either the field or its accessors
     * changes the property name that is exposed.
     */
    @ApiModelProperty(name = "getCouponCnt",value = "领取数量")
    private Long getCouponCnt;

    @ApiModelProperty(name = "getCouponCustCnt",value = "领取人数")
    private Long getCouponCustCnt;

    @ApiModelProperty(name = "useCouponCnt",value = "核销数量")
    private Long useCouponCnt;

    @ApiModelProperty(name = "useCouponCustCnt",value = "核销人数")
    private Long useCouponCustCnt;

    /**
     * Sales amounts use BigDecimal, which keeps decimal money values exact instead of
     * binary-rounded as a double would be.
     */
    @ApiModelProperty(name = "couponPaidAmt",value = "核销销售额")
    private BigDecimal couponPaidAmt;

    @ApiModelProperty(name = "couponPaidOrderCnt",value = "核销客单数")
    private Long couponPaidOrderCnt;

    /**
     * The per-order and per-customer averages are supplied by the caller. With couponPaidAmt
     * 500.00, 5 orders and 4 customers they would be 100.00 and 125.00, but nothing here checks
     * that.
     */
    @ApiModelProperty(name = "couponPaidAmtPerOrder",value = "核销客单价（订单）")
    private BigDecimal couponPaidAmtPerOrder;

    @ApiModelProperty(name = "couponPaidAmtPerCust",value = "核销客单价（人）")
    private BigDecimal couponPaidAmtPerCust;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public Long getCouponGenCnt() {
        return couponGenCnt;
    }

    public void setCouponGenCnt(Long couponGenCnt) {
        this.couponGenCnt = couponGenCnt;
    }

    public Long getGetCouponCnt() {
        return getCouponCnt;
    }

    public void setGetCouponCnt(Long getCouponCnt) {
        this.getCouponCnt = getCouponCnt;
    }

    public Long getGetCouponCustCnt() {
        return getCouponCustCnt;
    }

    public void setGetCouponCustCnt(Long getCouponCustCnt) {
        this.getCouponCustCnt = getCouponCustCnt;
    }

    public Long getUseCouponCnt() {
        return useCouponCnt;
    }

    public void setUseCouponCnt(Long useCouponCnt) {
        this.useCouponCnt = useCouponCnt;
    }

    public Long getUseCouponCustCnt() {
        return useCouponCustCnt;
    }

    public void setUseCouponCustCnt(Long useCouponCustCnt) {
        this.useCouponCustCnt = useCouponCustCnt;
    }

    public BigDecimal getCouponPaidAmt() {
        return couponPaidAmt;
    }

    public void setCouponPaidAmt(BigDecimal couponPaidAmt) {
        this.couponPaidAmt = couponPaidAmt;
    }

    public Long getCouponPaidOrderCnt() {
        return couponPaidOrderCnt;
    }

    public void setCouponPaidOrderCnt(Long couponPaidOrderCnt) {
        this.couponPaidOrderCnt = couponPaidOrderCnt;
    }

    public BigDecimal getCouponPaidAmtPerOrder() {
        return couponPaidAmtPerOrder;
    }

    public void setCouponPaidAmtPerOrder(BigDecimal couponPaidAmtPerOrder) {
        this.couponPaidAmtPerOrder = couponPaidAmtPerOrder;
    }

    public BigDecimal getCouponPaidAmtPerCust() {
        return couponPaidAmtPerCust;
    }

    public void setCouponPaidAmtPerCust(BigDecimal couponPaidAmtPerCust) {
        this.couponPaidAmtPerCust = couponPaidAmtPerCust;
    }
}

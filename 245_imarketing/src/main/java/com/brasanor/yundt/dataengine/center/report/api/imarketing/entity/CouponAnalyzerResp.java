/*
 * Carries one coupon campaign's analysis figures out to API callers as a plain mutable bean.
 * Counts are held as Long, and money and rate values as BigDecimal. Each field has one getter and
 * one setter with no logic between them. The Swagger annotations give every field a name and a
 * Chinese description in the generated API docs, and the money fields are documented in fen.
 * Nothing is derived here, so rates and averages hold only what the filler set, and any field left
 * unset reads back as null.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.entity;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Every field is a wrapper type, so null rather than zero marks a figure that was never filled.
 * Callers must check for null before unboxing a Long, because unboxing null throws
 * NullPointerException.
 */
public class CouponAnalyzerResp {
    /**
     * The annotation name repeats the field name, so the documented property matches the bean
     * property. Renaming the field without updating the annotation would make the documented name
     * differ from the real one.
     */
    @ApiModelProperty(name = "targetCustCnt", value = "目标顾客人数")
    private Long targetCustCnt;

    @ApiModelProperty(name = "touchCnt", value ="成功触达人数")
    private Long touchCnt;

    @ApiModelProperty(name = "paidCustCnt", value = "到店人数")
    private Long paidCustCnt;

    @ApiModelProperty(name = "couponGenCnt", value = "生成数量")
    private Long couponGenCnt;

    @ApiModelProperty(name = "getCouponCnt", value = "领取数量")
    private Long getCouponCnt;

    @ApiModelProperty(name = "getCouponCustCnt", value = "领取人数")
    private Long getCouponCustCnt;

    @ApiModelProperty(name = "useCouponCnt", value = "核销数量")
    private Long useCouponCnt;

    @ApiModelProperty(name = "useCouponCustCnt", value = "核销人数")
    private Long useCouponCustCnt;

    /**
     * The rate is stored exactly as given, with no scale or rounding applied here. Its description
     * does not say whether it is a fraction or a percentage.
     */
    @ApiModelProperty(name = "useCouponRate", value = "核销数量占比")
    private BigDecimal useCouponRate;

    /**
     * Amounts are documented in fen. BigDecimal keeps them exact, so no floating-point error is
     * added when they pass through this bean.
     */
    @ApiModelProperty(name = "paidAmt", value = "到店销售额（单位:分）")
    private BigDecimal paidAmt;

    @ApiModelProperty(name = "couponPaidAmt", value = "核销销售额（单位:分）")
    private BigDecimal couponPaidAmt;

    @ApiModelProperty(name = "paidOrderCnt", value = "到店客单数")
    private Long paidOrderCnt;

    @ApiModelProperty(name = "couponPaidOrderCnt", value = "核销客单数")
    private Long couponPaidOrderCnt;

    /**
     * The per-order and per-customer prices are separate stored fields, not computed from paidAmt,
     * paidOrderCnt or paidCustCnt. Changing one of those does not update these.
     */
    @ApiModelProperty(name = "paidAmtPerOrder", value = "到店客单价-订单（单位:分）")
    private BigDecimal paidAmtPerOrder;

    @ApiModelProperty(name = "paidAmtPerCust", value = "到店客单价-人（单位:分）")
    private BigDecimal paidAmtPerCust;

    @ApiModelProperty(name = "couponPaidAmtPerOrder", value = "核销客单价-订单（单位:分）")
    private BigDecimal couponPaidAmtPerOrder;

    @ApiModelProperty(name = "couponPaidAmtPerCust", value = "核销客单价-人（单位:分）")
    private BigDecimal couponPaidAmtPerCust;

    /**
     * The description labels this as coupon profit and loss. No sign or range is enforced, so
     * negative values pass through unchanged.
     */
    @ApiModelProperty(name ="couponCost", value = "券益损（单位:分）")
    private BigDecimal couponCost;

    /**
     * Each getter returns the stored reference as is, which may be null.
     */
    public Long getTargetCustCnt() {
        return targetCustCnt;
    }

    /**
     * Each setter stores its argument without any check, so null, zero and negative values are all
     * accepted.
     */
    public void setTargetCustCnt(Long targetCustCnt) {
        this.targetCustCnt = targetCustCnt;
    }

    public Long getTouchCnt() {
        return touchCnt;
    }

    public void setTouchCnt(Long touchCnt) {
        this.touchCnt = touchCnt;
    }

    public Long getPaidCustCnt() {
        return paidCustCnt;
    }

    public void setPaidCustCnt(Long paidCustCnt) {
        this.paidCustCnt = paidCustCnt;
    }

    public Long getCouponGenCnt() {
        return couponGenCnt;
    }

    public void setCouponGenCnt(Long couponGenCnt) {
        this.couponGenCnt = couponGenCnt;
    }

    /**
     * The doubled prefix comes from adding "get" to the field name getCouponCnt. Bean
     * introspection maps this getter back to the property getCouponCnt.
     */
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

    public BigDecimal getUseCouponRate() {
        return useCouponRate;
    }

    public void setUseCouponRate(BigDecimal useCouponRate) {
        this.useCouponRate = useCouponRate;
    }

    public BigDecimal getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(BigDecimal paidAmt) {
        this.paidAmt = paidAmt;
    }

    public BigDecimal getCouponPaidAmt() {
        return couponPaidAmt;
    }

    public void setCouponPaidAmt(BigDecimal couponPaidAmt) {
        this.couponPaidAmt = couponPaidAmt;
    }

    public Long getPaidOrderCnt() {
        return paidOrderCnt;
    }

    public void setPaidOrderCnt(Long paidOrderCnt) {
        this.paidOrderCnt = paidOrderCnt;
    }

    public Long getCouponPaidOrderCnt() {
        return couponPaidOrderCnt;
    }

    public void setCouponPaidOrderCnt(Long couponPaidOrderCnt) {
        this.couponPaidOrderCnt = couponPaidOrderCnt;
    }

    public BigDecimal getPaidAmtPerOrder() {
        return paidAmtPerOrder;
    }

    public void setPaidAmtPerOrder(BigDecimal paidAmtPerOrder) {
        this.paidAmtPerOrder = paidAmtPerOrder;
    }

    public BigDecimal getPaidAmtPerCust() {
        return paidAmtPerCust;
    }

    public void setPaidAmtPerCust(BigDecimal paidAmtPerCust) {
        this.paidAmtPerCust = paidAmtPerCust;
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

    public BigDecimal getCouponCost() {
        return couponCost;
    }

    public void setCouponCost(BigDecimal couponCost) {
        this.couponCost = couponCost;
    }
}

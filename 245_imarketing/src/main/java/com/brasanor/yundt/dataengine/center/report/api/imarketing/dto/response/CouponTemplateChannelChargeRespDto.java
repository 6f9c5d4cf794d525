/*
 * Reports coupon redemption for one coupon template in one sales channel: identifying fields,
 * three counts as boxed Long and three money figures as BigDecimal. Every field is set and read
 * through a plain getter and setter, and none is computed from another, so the per-order and
 * per-customer values must be supplied already worked out. Unset fields read back as null.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * @desc 券模板渠道核销占比返回
 */
@ApiModel(value="CouponTemplateChannelChargeRespDto",description="券模板渠道核销占比返回")
public class CouponTemplateChannelChargeRespDto extends BaseRespDto {

    /**
     * 券模板ID
     */
    @ApiModelProperty(name="templateId",value="券模板ID")
    private Long templateId;

    /**
     * 优惠券编码
     */
    @ApiModelProperty(name="couponCode",value="优惠券编码")
    private String couponCode;

    /**
     * 优惠券名称
     */
    @ApiModelProperty(name="couponName",value="优惠券名称")
    private String couponName;

    /**
     * 销售渠道
     */
    @ApiModelProperty(name="saleChannel",value="销售渠道")
    private String saleChannel;

    /**
     * 核销数量
     */
    @ApiModelProperty(name="useCouponCnt",value="核销数量")
    private Long useCouponCnt;

    /**
     * 核销人数
     */
    @ApiModelProperty(name="useCouponCustCnt",value="核销人数")
    private Long useCouponCustCnt;

    /**
     * 核销销售额
     */
    @ApiModelProperty(name="couponPaidAmt",value="核销销售额")
    private BigDecimal couponPaidAmt;

    /**
     * 核销客单数
     */
    @ApiModelProperty(name="couponPaidOrderCnt",value="核销客单数")
    private Long couponPaidOrderCnt;

    /**
     * 核销客单价（订单）
     */
    @ApiModelProperty(name="couponPaidAmtPerOrder",value="核销客单价（订单")
    private BigDecimal couponPaidAmtPerOrder;

    /**
     * 核销客单价（人）
     */
    @ApiModelProperty(name="couponPaidAmtPerCust",value="核销客单价（人）")
    private BigDecimal couponPaidAmtPerCust;

    /**
     * templateId is numeric while couponCode and couponName are free Strings; nothing here checks
     * them against each other.
     */
    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    /**
     * The redemption count and the redeeming-customer count are separate, and the class never
     * compares them.
     */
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

    /**
     * The class applies no rounding, so the BigDecimal keeps its scale and digits as given.
     */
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

    /**
     * Stored as given rather than derived from couponPaidAmt and couponPaidOrderCnt, so a zero
     * order count causes no division error here.
     */
    public BigDecimal getCouponPaidAmtPerOrder() {
        return couponPaidAmtPerOrder;
    }

    public void setCouponPaidAmtPerOrder(BigDecimal couponPaidAmtPerOrder) {
        this.couponPaidAmtPerOrder = couponPaidAmtPerOrder;
    }

    /**
     * Also stored, not derived from couponPaidAmt and useCouponCustCnt; it can disagree with them
     * if the caller sets them inconsistently.
     */
    public BigDecimal getCouponPaidAmtPerCust() {
        return couponPaidAmtPerCust;
    }

    /**
     * BigDecimal is immutable, so keeping the caller's instance means no later change can reach
     * this field through it.
     */
    public void setCouponPaidAmtPerCust(BigDecimal couponPaidAmtPerCust) {
        this.couponPaidAmtPerCust = couponPaidAmtPerCust;
    }
}

/*
 * Holds one row of a per-shop coupon redemption ranking for a single coupon template: the template
 * and coupon identity, the shop, and the redemption counts and sales figures. It has no logic of
 * its own. Each setter stores its argument as given and each getter returns it, so no field is
 * checked, defaulted or derived. Every wrapper field stays null until it is set. The Swagger
 * annotations only describe each field in the generated API docs.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CouponTemplateShopChargeRankRespDto", description = "券模板门店核销排行返回")
public class CouponTemplateShopChargeRankRespDto extends BaseRespDto {

    /**
     * The template ID is a Long here, while the use-metric DTO in this package types a field of
     * the same name as a String, so values must be converted explicitly when moving between them.
     */
    @ApiModelProperty(name = "templateId",value = "券模板ID")
    private Long templateId;

    @ApiModelProperty(name = "couponCode",value = "优惠券编码")
    private String couponCode;

    @ApiModelProperty(name = "couponName",value = "优惠券名称")
    private String couponName;

    @ApiModelProperty(name = "shopId",value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "shopName",value = "店铺名称")
    private String shopName;

    /**
     * The redemption count and the redemption customer count are separate fields, and nothing here
     * keeps the customer count at or below the coupon count.
     */
    @ApiModelProperty(name = "useCouponCnt",value = "核销数量")
    private Long useCouponCnt;

    @ApiModelProperty(name = "useCouponCustCnt",value = "核销人数")
    private Long useCouponCustCnt;

    @ApiModelProperty(name = "couponPaidAmt",value = "核销销售额")
    private BigDecimal couponPaidAmt;

    @ApiModelProperty(name = "couponPaidOrderCnt",value = "核销客单数")
    private Long couponPaidOrderCnt;

    /**
     * The per-order and per-customer prices are stored, not computed from couponPaidAmt and the
     * counts. A caller that changes the amount must set these as well: 300.00 over 4 orders gives
     * 75.00 only if the caller sets 75.00.
     */
    @ApiModelProperty(name = "couponPaidAmtPerOrder",value = "核销客单价（订单)")
    private BigDecimal couponPaidAmtPerOrder;

    @ApiModelProperty(name = "couponPaidAmtPerCust",value = "核销客单价（人）")
    private BigDecimal couponPaidAmtPerCust;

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

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

/*
 * Carries the summary trade figures as eight nullable fields with plain accessors, the same
 * metrics as TradeOverviewDetailRespDto without the day. Nothing is derived here, and it does not
 * extend BaseRespDto, so it is not Serializable.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>TradeOverviewRespDto</p>
 *
 * @description 交易分析概览响应dto
 */
@ApiModel(value = "TradeOverviewRespDto", description = "交易分析概览响应dto")
public class TradeOverviewRespDto {
    /**
     * 支付订单量
     */
    @ApiModelProperty(name = "paidOrderCnt", value = "支付订单量")
    private Long paidOrderCnt;
    /**
     * 支付金额
     */
    @ApiModelProperty(name = "paidAmt", value = "支付金额")
    private BigDecimal paidAmt;
    /**
     * 成功退款金额
     */
    @ApiModelProperty(name = "succRefundAmt", value = "成功退款金额")
    private BigDecimal succRefundAmt;
    /**
     * 成功退货/退款笔数
     */
    @ApiModelProperty(name = "succRefundTxnCnt", value = "成功退货/退款笔数")
    private Long succRefundTxnCnt;
    /**
     * 支付人数
     */
    @ApiModelProperty(name = "paidCustCnt", value = "支付人数")
    private Long paidCustCnt;
    /**
     * 客单价（人）
     */
    @ApiModelProperty(name = "paidAmtPerCust", value = "客单价（人）")
    private BigDecimal paidAmtPerCust;
    /**
     * 下单人数
     */
    @ApiModelProperty(name = "orderCustCnt", value = "下单人数")
    private Long orderCustCnt;
    /**
     * 访问人数
     */
    @ApiModelProperty(name = "uv", value = "访问人数")
    private Long uv;

    /**
     * Returns null until set; the field is a boxed Long, so unboxing a missing value throws
     * NullPointerException.
     */
    public Long getOrderCustCnt() {
        return orderCustCnt;
    }

    public void setOrderCustCnt(Long orderCustCnt) {
        this.orderCustCnt = orderCustCnt;
    }

    public Long getUv() {
        return uv;
    }

    public void setUv(Long uv) {
        this.uv = uv;
    }

    public Long getPaidOrderCnt() {
        return paidOrderCnt;
    }

    public void setPaidOrderCnt(Long paidOrderCnt) {
        this.paidOrderCnt = paidOrderCnt;
    }

    public BigDecimal getPaidAmt() {
        return paidAmt;
    }

    /**
     * Stores the amount reference as given; BigDecimal is immutable, so later arithmetic by the
     * caller cannot change this field's value.
     */
    public void setPaidAmt(BigDecimal paidAmt) {
        this.paidAmt = paidAmt;
    }

    public BigDecimal getSuccRefundAmt() {
        return succRefundAmt;
    }

    public void setSuccRefundAmt(BigDecimal succRefundAmt) {
        this.succRefundAmt = succRefundAmt;
    }

    public Long getSuccRefundTxnCnt() {
        return succRefundTxnCnt;
    }

    public void setSuccRefundTxnCnt(Long succRefundTxnCnt) {
        this.succRefundTxnCnt = succRefundTxnCnt;
    }

    public Long getPaidCustCnt() {
        return paidCustCnt;
    }

    public void setPaidCustCnt(Long paidCustCnt) {
        this.paidCustCnt = paidCustCnt;
    }

    /**
     * paidAmtPerCust is stored, not derived, so it keeps its last set value even after setPaidAmt
     * or setPaidCustCnt changes. With 90.00 paid by 3 customers, it reads 30.00 only if that
     * figure was set.
     */
    public BigDecimal getPaidAmtPerCust() {
        return paidAmtPerCust;
    }

    /**
     * Accepts any value, including null and negative amounts, without checks.
     */
    public void setPaidAmtPerCust(BigDecimal paidAmtPerCust) {
        this.paidAmtPerCust = paidAmtPerCust;
    }
}

/*
 * Holds one day's trade figures: the same eight metrics as TradeOverviewRespDto plus a day string,
 * with plain getters and setters and no derived values. The per-customer amount is a stored field,
 * not computed from paidAmt and paidCustCnt. For example, paidAmt 100.00 with paidCustCnt 4 reads
 * as 25.00 only if setPaidAmtPerCust was called with that figure. It does not extend BaseRespDto,
 * so it is not Serializable.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>TradeOverviewDetailRespDto</p>
 * @description 交易分析详情响应dto
 */
@ApiModel(value = "TradeOverviewDetailRespDto", description = "交易分析详情响应dto")
public class TradeOverviewDetailRespDto {

    /**
     * 日期（yyyy-MM-dd）
     */
    @ApiModelProperty(name = "day", value = "日期（yyyy-MM-dd）")
    private String day;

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

    public String getDay() {
        return day;
    }

    /**
     * The day is stored as any String, and no check enforces the yyyy-MM-dd form. Text comparison
     * matches date order only when every value uses that zero-padded form.
     */
    public void setDay(String day) {
        this.day = day;
    }

    /**
     * The accessors appear in a different order from the fields; properties are matched by name,
     * so the order has no effect.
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

    public BigDecimal getPaidAmt() {
        return paidAmt;
    }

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

    public BigDecimal getPaidAmtPerCust() {
        return paidAmtPerCust;
    }

    public void setPaidAmtPerCust(BigDecimal paidAmtPerCust) {
        this.paidAmtPerCust = paidAmtPerCust;
    }

    public Long getPaidOrderCnt() {
        return paidOrderCnt;
    }

    public void setPaidOrderCnt(Long paidOrderCnt) {
        this.paidOrderCnt = paidOrderCnt;
    }
}

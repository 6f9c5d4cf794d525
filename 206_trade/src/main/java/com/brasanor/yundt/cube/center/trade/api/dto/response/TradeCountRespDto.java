/*
 * Carries aggregated trade statistics as a Swagger-documented response object: cash payment totals
 * and counts, integral and point payment counts and sums, refund figures for each of these, and
 * order, after-sale and total payment counts. The two cash money totals are BigDecimal, while
 * every other figure is a Long, including the integral and point sums. The class holds no logic.
 * Each field is set and read only through its plain getter and setter, and every field stays null
 * until its setter is called.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 交易统计查询结果
 *
 */
@ApiModel(value = "TradeCountRespDto", description = "交易统计查询结")
public class TradeCountRespDto extends BaseRespDto {
    /**
     * 现金支付总金额
     */
    @ApiModelProperty(name = "cashPayTotalAmount", value = "现金支付总金额")
    private BigDecimal cashPayTotalAmount;
    /**
     * 现金支付记录数量
     */
    @ApiModelProperty(name = "cashPayCount", value = "现金支付记录数量")
    private Long cashPayCount;
    /**
     * 现金支付买家数量
     */
    @ApiModelProperty(name = "cashBuyCount", value = "现金支付买家数量")
    private Long cashBuyCount;
    /**
     * 积分支付总数
     */
    @ApiModelProperty(name = "integralPayCount", value = "积分支付总数")
    private Long integralPayCount;
    /**
     * 积分支付买家数量
     */
    @ApiModelProperty(name = "integralBuyCount", value = "积分支付买家数量")
    private Long integralBuyCount;
    /**
     * 积分支付总金额
     */
    @ApiModelProperty(name = "integerPaySum", value = "积分支付总金额")
    private Long integerPaySum;
    /**
     * 点券支付数量
     */
    @ApiModelProperty(name = "pointPayCount", value = "点券支付数量")
    private Long pointPayCount;
    /**
     * 点券支付买家数量
     */
    @ApiModelProperty(name = "pointBuyCount", value = "点券支付买家数量")
    private Long pointBuyCount;
    /**
     * 点券支付总金额
     */
    @ApiModelProperty(name = "pointPaySum", value = "点券支付总金额")
    private Long pointPaySum;
    /**
     * 现金退款总金额
     */
    @ApiModelProperty(name = "refundCashPayTotalAmount", value = "现金退款总金额")
    private BigDecimal refundCashPayTotalAmount;
    /**
     * 现金退款记录数量
     */
    @ApiModelProperty(name = "refundCashPayCount", value = "现金退款记录数量")
    private Long refundCashPayCount;
    /**
     * 积分退款总数
     */
    @ApiModelProperty(name = "refundIntegralPayCoun", value = "积分退款总数")
    private Long refundIntegralPayCount;
    /**
     * 积分退款总金额
     */
    @ApiModelProperty(name = "refundIntegerPaySum", value = "积分退款总金额")
    private Long refundIntegerPaySum;
    /**
     * 点券退款总数
     */
    @ApiModelProperty(name = "refundPointPayCount", value = "点券退款总数")
    private Long refundPointPayCount;
    /**
     * 点券退款总金额
     */
    @ApiModelProperty(name = "refundPointPaySum", value = "点券退款总金额")
    private Long refundPointPaySum;
    /**
     * 下单总数
     */
    @ApiModelProperty(name = "cashPayTotalAmount", value = "下单总数")
    private Long createOrderTotalCount;
    /**
     * 完成订单数量
     */
    @ApiModelProperty(name = "cashPayTotalAmount", value = "完成订单数量")
    private Long completeOrderTotalCount;
    /**
     * 退货退款订单（售后）记录数
     */
    @ApiModelProperty(name = "returnOrderTotalCount", value = "退货退款订单（售后）记录数")
    private Long returnOrderTotalCount;
    /**
     * 退货退款单（售后）完成总数
     */
    @ApiModelProperty(name = "returnTotalCount", value = "退货退款单（售后）完成总数")
    private Long returnTotalCount;
    /**
     * 退款总数（包含售后和取消订单数量）
     */
    @ApiModelProperty(name = "refundTotalCount", value = "退款总数（包含售后和取消订单数量）")
    private Long refundTotalCount;
    /**
     * 总支付数量
     */
    @ApiModelProperty(name = "totalPayCount", value = "总支付数量")
    private Long totalPayCount;

    /**
     * Returns null, not zero, when no count was set, so a caller that adds order counts must check
     * for null before unboxing the Long.
     */
    public Long getCreateOrderTotalCount() {
        return createOrderTotalCount;
    }

    /**
     * Stores the value as given, with no check against negative or null counts.
     */
    public void setCreateOrderTotalCount(Long createOrderTotalCount) {
        this.createOrderTotalCount = createOrderTotalCount;
    }

    /**
     * Kept apart from the cash, integral and point pay counts. Nothing here derives it from them,
     * so it can differ from their sum when each is set separately.
     */
    public Long getTotalPayCount() {
        return totalPayCount;
    }

    public void setTotalPayCount(Long totalPayCount) {
        this.totalPayCount = totalPayCount;
    }

    /**
     * Cash amounts use BigDecimal so fractional currency values keep exact decimal precision,
     * unlike the Long sums used for integral and point payments.
     */
    public BigDecimal getCashPayTotalAmount() {
        return cashPayTotalAmount;
    }

    /**
     * Accepts any scale. BigDecimal.equals also compares scale, so 1.0 and 1.00 are not equal
     * under equals, although compareTo treats them as the same.
     */
    public void setCashPayTotalAmount(BigDecimal cashPayTotalAmount) {
        this.cashPayTotalAmount = cashPayTotalAmount;
    }

    /**
     * Counts payment records. The buyer count for cash payments is a separate field, read through
     * getCashBuyCount.
     */
    public Long getCashPayCount() {
        return cashPayCount;
    }

    public void setCashPayCount(Long cashPayCount) {
        this.cashPayCount = cashPayCount;
    }

    public Long getIntegralPayCount() {
        return integralPayCount;
    }

    public void setIntegralPayCount(Long integralPayCount) {
        this.integralPayCount = integralPayCount;
    }

    /**
     * The integral sum is held under the integerPaySum name, while its count uses
     * integralPayCount. Callers must use each name as it stands.
     */
    public Long getIntegerPaySum() {
        return integerPaySum;
    }

    public void setIntegerPaySum(Long integerPaySum) {
        this.integerPaySum = integerPaySum;
    }

    public Long getPointPayCount() {
        return pointPayCount;
    }

    public void setPointPayCount(Long pointPayCount) {
        this.pointPayCount = pointPayCount;
    }

    /**
     * Point sums are whole numbers in a Long, so a fractional value has to be converted before it
     * is set here.
     */
    public Long getPointPaySum() {
        return pointPaySum;
    }

    public void setPointPaySum(Long pointPaySum) {
        this.pointPaySum = pointPaySum;
    }

    public Long getCompleteOrderTotalCount() {
        return completeOrderTotalCount;
    }

    public void setCompleteOrderTotalCount(Long completeOrderTotalCount) {
        this.completeOrderTotalCount = completeOrderTotalCount;
    }

    /**
     * Counts after-sale return and refund records, while getReturnTotalCount reports only the
     * completed ones.
     */
    public Long getReturnOrderTotalCount() {
        return returnOrderTotalCount;
    }

    public void setReturnOrderTotalCount(Long returnOrderTotalCount) {
        this.returnOrderTotalCount = returnOrderTotalCount;
    }

    public Long getReturnTotalCount() {
        return returnTotalCount;
    }

    public void setReturnTotalCount(Long returnTotalCount) {
        this.returnTotalCount = returnTotalCount;
    }

    public Long getRefundTotalCount() {
        return refundTotalCount;
    }

    public void setRefundTotalCount(Long refundTotalCount) {
        this.refundTotalCount = refundTotalCount;
    }

    /**
     * The refunded cash total is not subtracted from cashPayTotalAmount here. A net figure has to
     * be computed by the caller: for example, 100.00 paid and 30.00 refunded gives 70.00.
     */
    public BigDecimal getRefundCashPayTotalAmount() {
        return refundCashPayTotalAmount;
    }

    public void setRefundCashPayTotalAmount(BigDecimal refundCashPayTotalAmount) {
        this.refundCashPayTotalAmount = refundCashPayTotalAmount;
    }

    public Long getRefundCashPayCount() {
        return refundCashPayCount;
    }

    public void setRefundCashPayCount(Long refundCashPayCount) {
        this.refundCashPayCount = refundCashPayCount;
    }

    public Long getRefundIntegralPayCount() {
        return refundIntegralPayCount;
    }

    public void setRefundIntegralPayCount(Long refundIntegralPayCount) {
        this.refundIntegralPayCount = refundIntegralPayCount;
    }

    /**
     * Like integerPaySum, the refund integral sum uses the integer spelling, while its count uses
     * refundIntegralPayCount.
     */
    public Long getRefundIntegerPaySum() {
        return refundIntegerPaySum;
    }

    public void setRefundIntegerPaySum(Long refundIntegerPaySum) {
        this.refundIntegerPaySum = refundIntegerPaySum;
    }

    public Long getRefundPointPayCount() {
        return refundPointPayCount;
    }

    public void setRefundPointPayCount(Long refundPointPayCount) {
        this.refundPointPayCount = refundPointPayCount;
    }

    public Long getRefundPointPaySum() {
        return refundPointPaySum;
    }

    public void setRefundPointPaySum(Long refundPointPaySum) {
        this.refundPointPaySum = refundPointPaySum;
    }

    /**
     * Null when no buyer count was set, so an unset count cannot be told apart from zero only by
     * unboxing it.
     */
    public Long getCashBuyCount() {
        return cashBuyCount;
    }

    public void setCashBuyCount(Long cashBuyCount) {
        this.cashBuyCount = cashBuyCount;
    }

    public Long getIntegralBuyCount() {
        return integralBuyCount;
    }

    public void setIntegralBuyCount(Long integralBuyCount) {
        this.integralBuyCount = integralBuyCount;
    }


    public Long getPointBuyCount() {
        return pointBuyCount;
    }

    /**
     * As with the other counts, any Long is accepted, including null, which clears a previously
     * set value.
     */
    public void setPointBuyCount(Long pointBuyCount) {
        this.pointBuyCount = pointBuyCount;
    }

}

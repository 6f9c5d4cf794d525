/*
 * Holds the input of a refund call on top of the store, app, user and notify URL kept by the trade
 * base request. It names which payment is refunded, the merchant's own refund number, an optional
 * order id, the amount and an optional reason. The field annotations document the API and declare
 * checks: the trade id, store refund id and refund amount are required, and the two ids have
 * lengths of 22 and 40.
 */
package com.brasanor.yundt.cube.center.payment.dto.trade;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.trade.base.TradeBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 功能: 退款请求
 *
 */
@ApiModel(value = "RefundRequest", description = "退款请求")
public class RefundRequest extends TradeBaseRequest {

    /**
     * Required, with a length of 22 checked by the parameter check annotation.
     */
    @ApiModelProperty(name = "tradeId", value = "支付中心流水号", required = true)
    @CheckParameter(require = true, length = 22)
    private String tradeId;

    /**
     * 商户退款单号
     */
    @ApiModelProperty(name = "storeRefundId", value = "商户生成的业务退款流水号", required = true)
    @CheckParameter(require = true, length = 40)
    private String storeRefundId;

    /**
     * Optional and carries no check annotation, so it may be null.
     */
    @ApiModelProperty(name = "storeOrderId", value = "退款订单对应的商户订单ID")
    private String storeOrderId;

    /**
     * 退款金额
     */
    @ApiModelProperty(name = "refundAmt", value = "本次退款金额", required = true)
    @CheckParameter(require = true)
    private BigDecimal refundAmt;

    /**
     * Optional free-text reason with no check annotation.
     */
    @ApiModelProperty(name = "reason", value = "退款原因")
    private String reason;

    public RefundRequest() {
    }

    /**
     * Passes store, app, user and notify URL to the base class and sets the refund fields here.
     * The trade id is not an argument, so it stays null until setTradeId is called.
     */
    public RefundRequest(String storeId, String appId, String userId, String storeRefundId, String storeOrderId,
                         BigDecimal refundAmt, String reason, String notifyUrl) {
        super(storeId, appId, userId, notifyUrl);
        this.storeRefundId = storeRefundId;
        this.storeOrderId = storeOrderId;
        this.refundAmt = refundAmt;
        this.reason = reason;
    }

    public String getStoreRefundId() {
        return storeRefundId;
    }

    public void setStoreRefundId(String storeRefundId) {
        this.storeRefundId = storeRefundId;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public void setRefundAmt(BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }
}

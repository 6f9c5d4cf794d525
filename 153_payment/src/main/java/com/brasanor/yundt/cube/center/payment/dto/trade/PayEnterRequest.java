/*
 * Describes an enterprise payment: the store's order number, amount and payment type, plus an
 * optional channel, remark and list of per-sub-order details. It sits on top of the user, notify
 * and terminal fields of TradeBaseRequest. CheckParameterUtil walks this class and its
 * superclasses and rejects the three fields marked require = true when they are null or blank.
 * payPartnerId, remark and payInfo carry no such mark.
 */
package com.brasanor.yundt.cube.center.payment.dto.trade;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.trade.base.TradeBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Request: 企业支付请求<br>
 */
@ApiModel(value = "PayEnterRequest", description = "企业支付请求")
public class PayEnterRequest extends TradeBaseRequest {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "storeOrderId", value = "商户订单号", required = true)
    @CheckParameter(require = true)
    private String storeOrderId;

    /**
     * The amount is an exact decimal. Its require flag only demands that it be set, so a zero or
     * negative amount passes that check, as does any scale.
     */
    @ApiModelProperty(name = "orderAmt", value = "订单金额", required = true)
    @CheckParameter(require = true)
    private BigDecimal orderAmt;

    @ApiModelProperty(name = "payTypeId", value = "支付方式", required = true)
    @CheckParameter(require = true)
    private String payTypeId;

    @ApiModelProperty(name = "payPartnerId", value = "支付渠道")
    private String payPartnerId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The sub-order entries. The list may be null or empty, since nothing marks it as required,
     * and CheckParameterUtil does not look inside the list's elements.
     */
    @ApiModelProperty(name = "payInfo", value = "子订单交易信息")
    private List<PayInfo> payInfo;

    /**
     * One entry per sub-order; it carries the same fields as a pay request's sub-order.
     */
    public static class PayInfo extends PayRequest.PayInfo {
        private static final long serialVersionUID = 1L;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getPayPartnerId() {
        return payPartnerId;
    }

    public void setPayPartnerId(String payPartnerId) {
        this.payPartnerId = payPartnerId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<PayInfo> getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(List<PayInfo> payInfo) {
        this.payInfo = payInfo;
    }
}

/*
 * Query for one refund, carrying the payment center refund number refundId and the merchant refund
 * number storeRefundId on top of QueryBaseRequest, with no logic of its own.
 */
package com.brasanor.yundt.cube.center.payment.dto.query;

import com.brasanor.yundt.cube.center.payment.dto.query.base.QueryBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PayOrderQueryRequest", description = "交易退款查询请求")
public class PayRefundOrderQueryRequest extends QueryBaseRequest {

    @ApiModelProperty(name = "storeOrderId", value = "商户侧的支付订单编号")
    private String storeRefundId;

    /**
     * Swagger documents this field as required, while storeRefundId is not marked so; neither
     * field has a CheckParameter mark.
     */
    @ApiModelProperty(name = "tradeId", value = "支付中心流水号", required = true)
    private String refundId;

    public String getStoreRefundId() {
        return storeRefundId;
    }

    public void setStoreRefundId(String storeRefundId) {
        this.storeRefundId = storeRefundId;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }
}

/*
 * Query for one ordinary trade payment, carrying the payment center serial tradeId and the
 * merchant's storeOrderId alongside the fields of QueryBaseRequest. It has the same two fields as
 * the enterprise payment query and no logic of its own.
 */
package com.brasanor.yundt.cube.center.payment.dto.query;

import com.brasanor.yundt.cube.center.payment.dto.query.base.QueryBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PayOrderQueryRequest", description = "交易查询请求")
public class PayOrderQueryRequest extends QueryBaseRequest {

    @ApiModelProperty(name = "storeOrderId", value = "商户侧的支付订单编号")
    private String storeOrderId;

    /**
     * Only Swagger marks this as required; nothing in this class enforces it.
     */
    @ApiModelProperty(name = "tradeId", value = "支付中心流水号", required = true)
    private String tradeId;

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}

/*
 * Pairs an order number with the JSON text of a push request, so that those push parameters can be
 * saved against that order.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 保存第三方推送参数请求
 */
@ApiModel("JztOrderPushParamsSaveReqDto")
public class JztOrderPushParamsSaveReqDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "订单号，对应 tr_order.order_no", required = true)
    private String tradeNo;

    /**
     * Holds the JSON as a raw String; it is neither parsed nor checked here, so malformed text
     * passes through unchanged.
     */
    @ApiModelProperty(value = "JztOrderPushReqDto 的 JSON 字符串", required = true)
    private String pushParams;

    public JztOrderPushParamsSaveReqDto() {
    }

    /**
     * Sets both required fields in one call, without null checks.
     */
    public JztOrderPushParamsSaveReqDto(String tradeNo, String pushParams) {
        this.tradeNo = tradeNo;
        this.pushParams = pushParams;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPushParams() {
        return pushParams;
    }

    public void setPushParams(String pushParams) {
        this.pushParams = pushParams;
    }
}

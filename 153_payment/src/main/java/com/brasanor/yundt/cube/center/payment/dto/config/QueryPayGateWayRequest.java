/*
 * Query filter for payment gateways by pay type code and channel code; both are optional here,
 * while PayGateWayRequest makes each NotEmpty.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.yundt.cube.center.payment.dto.config.base.CongBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "QueryPayGateWayRequest", description = "查询支付网关请求")
public class QueryPayGateWayRequest extends CongBaseRequest {

    /**
     * A public field with no validation mark, so it may be null.
     */
    @ApiModelProperty(value = "支付方式编码")
    public String payType;

    @ApiModelProperty(value = "支付渠道编码")
    public String partnerCode;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }
}

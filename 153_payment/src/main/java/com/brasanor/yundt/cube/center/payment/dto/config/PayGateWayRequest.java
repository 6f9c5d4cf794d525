/*
 * Request to create a payment gateway from a pay type code and a channel code, both NotEmpty; it
 * adds nothing else to CongBaseRequest.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.yundt.cube.center.payment.dto.config.base.CongBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

@ApiModel(value = "PayGateWayRequest", description = "创建支付网关请求")
public class PayGateWayRequest extends CongBaseRequest {

    /**
     * Both fields are public, so a value set without the setters is still checked by NotEmpty when
     * the request is validated.
     */
    @ApiModelProperty(value = "支付方式编码", required = true)
    @NotEmpty(message = "支付方式编码不能为空")
    public String payType;

    @ApiModelProperty(value = "支付渠道编码", required = true)
    @NotEmpty(message = "支付渠道编码不能为空")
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

/*
 * Request body for changing a payment gateway, holding only a pay-type code and a channel code,
 * each public and exposed through a plain getter and setter.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UpdatePayGateWayRequest",description = "修改支付网关请求")
public class UpdatePayGateWayRequest extends BaseVo{
    /**
     * Neither code is validated here, and either may be null.
     */
    @ApiModelProperty("支付方式编码")
    public String payType;
    @ApiModelProperty("支付渠道编码")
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

/*
 * Query filter for app authorizations, built on CongBaseRequest, with channel code, pay type code,
 * app code, terminal type and business type. No field carries a validation mark, so any of them
 * may be null.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.yundt.cube.center.payment.dto.config.base.CongBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "QueryAppAuthRequest", description = "查询应用授权请求")
public class QueryAppAuthRequest extends CongBaseRequest {

    /**
     * Public, like the other two codes, so it can be set without the setter.
     */
    @ApiModelProperty(value = "渠道编码")
    public String partnerCode;

    @ApiModelProperty(value = "支付方式编码")
    public String payType;

    @ApiModelProperty(value = "应用编码")
    public String appCode;

    /**
     * String here, while AppAuthRequest stores terminal type and business type as Integer, so
     * values must be converted when the two are compared.
     */
    @ApiModelProperty(value = "终端类型")
    private String terminalType;

    @ApiModelProperty(value = "业务类型")
    private String businessType;

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}

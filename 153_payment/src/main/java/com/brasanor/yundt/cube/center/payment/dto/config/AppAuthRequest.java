/*
 * Request to grant an application the use of a channel and pay type, built on CongBaseRequest. The
 * channel code, pay type code and app code carry the CheckParameter required mark. Sort, terminal
 * type and business type are optional, and only sort has a default.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.yundt.cube.center.payment.dto.config.base.CongBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AppAuthRequest", description = "应用授权请求")
public class AppAuthRequest extends CongBaseRequest {

    @ApiModelProperty(value = "渠道编码", required = true)
    @com.brasanor.annotation.CheckParameter(require = true)
    private String partnerCode;

    @ApiModelProperty(value = "支付方式编码", required = true)
    @com.brasanor.annotation.CheckParameter(require = true)
    private String payType;

    /**
     * Defaults to 1, so a request that never sets sort keeps 1; an explicit setSort(null) replaces
     * it with null.
     */
    @ApiModelProperty(value = "排序")
    private Integer sort = 1;

    @ApiModelProperty(value = "应用编码", required = true)
    @com.brasanor.annotation.CheckParameter(require = true)
    private String appCode;

    /**
     * Integer here, while QueryAppAuthRequest holds terminal type and business type as String, so
     * values must be converted when the two are compared.
     */
    @ApiModelProperty(value = "终端类型")
    private Integer terminalType;

    @ApiModelProperty(value = "业务类型")
    private Integer businessType;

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

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(Integer terminalType) {
        this.terminalType = terminalType;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }
}

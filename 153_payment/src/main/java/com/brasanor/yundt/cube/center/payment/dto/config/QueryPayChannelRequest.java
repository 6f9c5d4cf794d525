/*
 * Query filter for pay channels by channel code, pay type code, merchant code, app code, status
 * and enterprise type, built on CongBaseRequest. The fields mirror those of PayAccountRequest, but
 * here status has no default.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.yundt.cube.center.payment.dto.config.base.CongBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "QueryPayChannelRequest", description = "查询支付渠道请求")
public class QueryPayChannelRequest extends CongBaseRequest {

    /**
     * required = true only marks the field in the Swagger model; none of these fields has a
     * NotEmpty or CheckParameter annotation, so this class does not reject null values.
     */
    @ApiModelProperty(value = "渠道编码", required = true)
    public String partnerCode;

    @ApiModelProperty(value = "支付方式编码", required = true)
    public String payType;

    @ApiModelProperty(value = "商户编号", required = true)
    public String storeCode;

    @ApiModelProperty(value = "应用编码", required = true)
    public String appCode;

    @ApiModelProperty(value = "状态", required = true)
    public String status;

    /**
     * Empty means the payment is not an enterprise payment, the same meaning as in
     * PayAccountRequest.
     */
    @ApiModelProperty(value = "企业支付(空表示不是企业支付)")
    public String enterType;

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

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEnterType() {
        return enterType;
    }

    public void setEnterType(String enterType) {
        this.enterType = enterType;
    }
}

/*
 * Request body for changing an app authorisation, naming a channel code, a pay-type code and an
 * app code, plus a sort value. Fields are public with matching plain getters and setters, and no
 * value is checked or defaulted.
 */
package com.brasanor.yundt.cube.center.payment.dto.config;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UpdateAppAuthRequest",description = "修改应用授权请求")
public class UpdateAppAuthRequest extends BaseVo{
    @ApiModelProperty("渠道编码")
    public String partnerCode;
    @ApiModelProperty("支付方式编码")
    public String payType;
    /**
     * sort is a boxed Integer, so it is null when the caller omits it, unlike a primitive int.
     */
    @ApiModelProperty("排序")
    public Integer sort;
    @ApiModelProperty("应用编码")
    public String appCode;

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
}

package com.brasanor.yundt.cube.center.payment.dto.notify;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

/**
 * The answer to a partner's notice: the text the partner is answered with (result) and, for a pay
 * order, the page the payer returns to.
 */
public class PartnerNotifyResponse extends BaseResponse {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "backUrl", value = "支付后跳转页面URL")
    private String backUrl;

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }
}

/*
 * Withdrawal request that extends PayRequest with the SMS serial number and the verification code
 * that goes with it.
 */
package com.brasanor.yundt.cube.center.payment.dto.center.account;

import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.fasterxml.jackson.annotation.JsonFilter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "WithdrawalRequest", description = "提现申请")
public class WithdrawalRequest extends PayRequest {

    /**
     * Names the Jackson filter id serialNo; serialization resolves that id through the
     * FilterProvider set on the ObjectMapper.
     */
    @ApiModelProperty(value = "短信序列号", required = true)
    @JsonFilter("serialNo")
    private String serialNo;

    /**
     * Marked required only in the Swagger model; no validation annotation is on it.
     */
    @ApiModelProperty(value = "短信验证码", required = true)
    private String verifyCode;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}

/*
 * Withdrawal confirmation request that inherits the step marker and transaction fields from
 * WithDrawReqDto and adds a serial number and verification code, both required.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.tran;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "WithDrawConfirmReqDto", description = "确认操作Dto")
public class WithDrawConfirmReqDto extends WithDrawReqDto {

    @ApiModelProperty(name = "serialNo", value = "序列号")
    @NotNull(message = "序列号不能为空")
    private String serialNo;

    @ApiModelProperty(name = "verifyCode", value = "验证码")
    @NotNull(message = "验证码不能为空")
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

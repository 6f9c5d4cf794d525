/*
 * Request to apply for a change of a member's phone number; it carries only the new mobile.
 */
package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @desc 申请修改手机号码请求
 */
@ApiModel(value = "ModifyCustMobileRequest", description = "申请修改手机号码请求")
public class ModifyCustMobileRequest extends AccountBaseRequest {
    /**
     * Declared as required with length 11, while BindExtractAccountRequest declares its mobile
     * with length 15.
     */
    @ApiModelProperty(name = "mobile", value = "手机号码", required = true)
    @CheckParameter(require = true, length = 11)
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

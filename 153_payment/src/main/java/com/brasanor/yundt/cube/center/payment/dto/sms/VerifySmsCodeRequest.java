/*
 * Carries the fields for checking an SMS verification code. It adds the typed code, a channel id,
 * a channel user id and a bank account to the user, trade, order and verifyType fields inherited
 * from SmsCodeBaseRequest. Validation rules are declared through @CheckParameter on individual
 * fields, and the getters and setters only store and return values.
 */
package com.brasanor.yundt.cube.center.payment.dto.sms;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.sms.base.SmsCodeBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * Request: 验证请求
 * </p>
 *
 */
@ApiModel(value = "VerifySmsCodeRequest", description = "验证请求")
public class VerifySmsCodeRequest extends SmsCodeBaseRequest{
    
    @ApiModelProperty(name = "verifyCode", value = "验证码", required = true)
    @CheckParameter(require = true)
    private String verifyCode;
    
    /**
     * The annotation gives "1" as the default channel id while still marking the field as
     * required.
     */
    @ApiModelProperty(name = "ptId", value = "渠道ID", required = true)
    @CheckParameter(require = true, defaultVal = "1")
    private String ptId;
    
    @ApiModelProperty(name = "ptUserId", value = "渠道用户ID", required = true)
    @CheckParameter(require = false)
    private String ptUserId;
    
    @ApiModelProperty(name = "bankAccount", value = "银行账户，verifyType为2时候该字段必传")
    private String bankAccount;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getPtId() {
        return ptId;
    }

    public void setPtId(String ptId) {
        this.ptId = ptId;
    }

    public String getPtUserId() {
        return ptUserId;
    }

    public void setPtUserId(String ptUserId) {
        this.ptUserId = ptUserId;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
    
    
}

/*
 * Request to unbind a withdrawal bank card. ptUserId selects the sub-account and bankAccount
 * selects the card, and both are declared as required.
 */
package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @desc 解绑提现银行卡请求
 */
@ApiModel(value = "ReleaseExtractAccountRequest", description = "解绑提现银行卡请求")
public class ReleaseExtractAccountRequest extends AccountBaseRequest {

    /**
     * ptUserId has length 32, the same as in ExtractAccountQueryRequest, so the query and the
     * unbind request declare the same limit on the user ID.
     */
    @ApiModelProperty(name = "ptUserId", value = "渠道用户编码", required = true)
    @CheckParameter(require = true, length = 32)
    private String ptUserId;

    /**
     * 用户清算账号
     */
    @ApiModelProperty(name = "bankAccount", value = "银行账户", required = true)
    @CheckParameter(require = true, length = 20)
    private String bankAccount;

    
    public String getPtUserId() {
        return ptUserId;
    }

    public void setPtUserId(String ptUserId) {
        this.ptUserId = ptUserId;
    }

    /**
     * The card number is declared with length 20 to match bankAccount in
     * BindExtractAccountRequest.
     */
    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}

/*
 * Withdrawal request that adds an unvalidated String step marker to the common transaction fields;
 * WithDrawConfirmReqDto builds on it.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.tran;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "WithDrawReqDto", description = "提现Dto")
public class WithDrawReqDto extends BaseTranReqDto {


    /**
     * 提现步骤
     */
    private String withDrawStep;

    public String getWithDrawStep() {
        return withDrawStep;
    }

    public void setWithDrawStep(String withDrawStep) {
        this.withDrawStep = withDrawStep;
    }
}

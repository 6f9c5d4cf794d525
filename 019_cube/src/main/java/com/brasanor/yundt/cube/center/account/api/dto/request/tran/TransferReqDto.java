/*
 * Transfer request that extends the common transaction fields with the id of the receiving
 * account.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.tran;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "TransferReqDto", description = "转账Dto")
public class TransferReqDto extends BaseTranReqDto {

    /**
     * Id of the account that receives the funds; bean validation rejects the request when it is
     * null.
     */
    @ApiModelProperty(name = "payeeAccountId", value = "收款账户ID")
    @NotNull
    private Long payeeAccountId;

    public Long getPayeeAccountId() {
        return payeeAccountId;
    }

    public void setPayeeAccountId(Long payeeAccountId) {
        this.payeeAccountId = payeeAccountId;
    }

}

/*
 * Transfer request: the CenterAccountBaseReq fields plus the account id of the payee.
 */
package com.brasanor.yundt.cube.center.payment.dto.center.account;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.center.account.base.CenterAccountBaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TransferRequest", description = "转账")
public class TransferRequest extends CenterAccountBaseReq {

    /**
     * A boxed Long, so it is null until it is set; the CheckParameter mark flags it as required.
     */
    @ApiModelProperty(value = "转账收款人", required = true)
    @CheckParameter(require = true)
    private Long payeeAccountId;

    public Long getPayeeAccountId() {
        return payeeAccountId;
    }

    public void setPayeeAccountId(Long payeeAccountId) {
        this.payeeAccountId = payeeAccountId;
    }
}

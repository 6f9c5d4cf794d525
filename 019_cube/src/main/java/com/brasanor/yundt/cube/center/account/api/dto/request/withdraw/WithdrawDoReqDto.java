/*
 * Request to execute a withdrawal application, with the same two fields as WithdrawConfirmReqDto
 * except that bean validation enforces the application id.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.withdraw;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "WithdrawDoReqDto", description = "提现申请单请求dto")
public class WithdrawDoReqDto extends BaseReqDto {

    /**
     * Target type coded 1 to 3 as listed in the API description; required=true only affects the
     * API docs, so a null value still passes validation.
     */
    @ApiModelProperty(name = "withdrawApplyType", value = "提现申请类型:1-提现到微信,2-提现到支付宝,3-提现到银行卡", required = true)
    private Integer withdrawApplyType;

    @ApiModelProperty(name = "applyId", value = "提现申请单id", required = true)
    @NotNull(message = "提现ID不能为空")
    private Long applyId;

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public Integer getWithdrawApplyType() {
        return withdrawApplyType;
    }

    public void setWithdrawApplyType(Integer withdrawApplyType) {
        this.withdrawApplyType = withdrawApplyType;
    }
}

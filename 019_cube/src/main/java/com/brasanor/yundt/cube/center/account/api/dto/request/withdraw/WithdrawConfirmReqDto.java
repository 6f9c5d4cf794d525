/*
 * Confirmation request for an existing withdrawal application, naming the application by id and
 * giving its target type; it builds on BaseReqDto rather than the transaction base.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.withdraw;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "WithdrawConfirmReqDto", description = "提现申请单确认请求dto")
public class WithdrawConfirmReqDto extends BaseReqDto {

    /**
     * Target type coded 1 to 3 as listed in the API description; required=true only marks the API
     * docs, and no validation annotation checks this field or the id below.
     */
    @ApiModelProperty(name = "withdrawApplyType", value = "提现申请类型:1-提现到微信,2-提现到支付宝,3-提现到银行卡", required = true)
    private Integer withdrawApplyType;

    @ApiModelProperty(name = "applyId", value = "提现申请单id", required = true)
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

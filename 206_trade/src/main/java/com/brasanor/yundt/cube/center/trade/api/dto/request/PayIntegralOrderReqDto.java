/*
 * Requests payment of a trade with points, naming the trade by tradeNo and the paying member by
 * memberId. A flag chooses whether the process engine is bypassed.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

@ApiModel(value = "PayIntegralOrderReqDto", description = "积分支付")
public class PayIntegralOrderReqDto extends BaseReqDto {

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    /**
     * 会员id
     */
    @NotEmpty(message = "会员id不能为空")
    @ApiModelProperty(name = "memberId", value = "会员id")
    private String memberId;

    /**
     * 是否使用流程引擎标识：默认使用流程引擎，true不使用
     */
    @ApiModelProperty(name = "noProcess", value = "是否使用流程引擎：默认使用流程引擎，true不使用")
    private boolean noProcess;

    /**
     * tradeNo carries no validation constraint, so null passes a validator.
     */
    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * noProcess is a primitive boolean, so an omitted value reads as false and the process engine
     * is used; only true bypasses it.
     */
    public boolean isNoProcess() {
        return noProcess;
    }

    public void setNoProcess(boolean noProcess) {
        this.noProcess = noProcess;
    }
}

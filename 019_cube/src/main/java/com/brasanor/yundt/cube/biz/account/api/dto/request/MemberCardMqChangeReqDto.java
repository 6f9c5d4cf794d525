/*
 * Carries a member id and an available balance, both @NotNull, so a Bean Validation pass rejects
 * either one when it is null.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

public class MemberCardMqChangeReqDto extends RequestDto {

    @ApiModelProperty(name = "memberId", value = "会员Id")
    @NotNull(message = "会员Id不能为空")
    private Long memberId;

    @ApiModelProperty(name = "Balance", value = "可用金额")
    @NotNull(message = "可用金额不能为空")
    private BigDecimal Balance;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    /**
     * The field is named Balance, but this getter and setter make the bean property balance, while
     * the Swagger name stays Balance.
     */
    public BigDecimal getBalance() {
        return Balance;
    }

    public void setBalance(BigDecimal balance) {
        Balance = balance;
    }
}

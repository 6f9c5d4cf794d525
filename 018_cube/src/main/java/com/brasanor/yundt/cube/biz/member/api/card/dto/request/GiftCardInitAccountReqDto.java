/*
 * Request that sets up gift card accounts for a list of members, with a flag saying whether they
 * are new accounts.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 初始化礼品卡账户请求dto
 */
@ApiModel(value = "GiftCardInitAccountReqDto", description = "初始化礼品卡账户请求dto")
public class GiftCardInitAccountReqDto extends RequestDto {

    @ApiModelProperty(name = "memberIdList", value = "会员Id列表")
    @NotNull
    private List<Long> memberIdList;

    @ApiModelProperty(name = "newAccount", value = "是否新账户")
    @NotNull
    private Boolean newAccount = true;

    public List<Long> getMemberIdList() {
        return memberIdList;
    }

    public void setMemberIdList(List<Long> memberIdList) {
        this.memberIdList = memberIdList;
    }

    public Boolean getNewAccount() {
        return newAccount;
    }

    public void setNewAccount(Boolean newAccount) {
        this.newAccount = newAccount;
    }
}

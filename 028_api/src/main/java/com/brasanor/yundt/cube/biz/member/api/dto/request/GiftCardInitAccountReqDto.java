/*
 * Requests gift card accounts for a list of member ids, with a flag saying whether the accounts
 * are new.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "GiftCardInitAccountReqDto", description = "初始化礼品卡帐户请求dto")
public class GiftCardInitAccountReqDto extends RequestDto {

    @ApiModelProperty(name = "memberIdList", value = "会员Id列表")
    @NotNull
    private List<Long> memberIdList;

    @ApiModelProperty(name = "newAccount", value = "是否新帐户")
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

/*
 * Request body sent when a user registers, linking the member to the distributor who gets a
 * registration protection period. Only commanderId is @NotNull, so validation fails on a missing
 * distributor ID but accepts a null memberId.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 用户注册时，分销员添加注册保护时间
 *
 */
@ApiModel(value = "DistributionRegisterRecordAddReqDto", description = "用户注册时，分销员添加注册保护时间")
public class DistributionRegisterRecordAddReqDto {

    /**
     * 用户id
     */
    @ApiModelProperty(name = "memberId", value = "会员ID")
    private Long memberId;

    /**
     * 分销员id
     */
    @ApiModelProperty(name = "commanderId" , value = "分销员ID", required = true)
    @NotNull(message = "分销员ID不能为空")
    private Long commanderId;

    public Long getMemberId() {
        return memberId;
    }

    /**
     * No check here: a null member ID is kept, and it passes validation.
     */
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getCommanderId() {
        return commanderId;
    }

    public void setCommanderId(Long commanderId) {
        this.commanderId = commanderId;
    }
}

/*
 * Request sent when a distributor registers a member, carrying the member id and the distributor's
 * commanderId. Only commanderId is marked @NotNull, so validation rejects a missing distributor id
 * while memberId may be absent.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "DistributionRegisterRecordAddReqDto", description = "用户注册时，分销员添加注册保护时间")
public class DistributionRegisterRecordAddReqDto extends BaseReqDto{

    /**
     * 会员ID
     */
    @ApiModelProperty(name = "memberId", value = "会员ID")
    private Long memberId;

    /**
     * 注册人的分销员（登录人）id
     */
    @ApiModelProperty(name = "commanderId", value = "分销员ID", required = true)
    @NotNull(message = "分销员ID不能为空")
    private Long commanderId;


    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getCommanderId() {
        return commanderId;
    }

    /**
     * Storing null compiles, but bean validation of this DTO then fails with the message given on
     * the field.
     */
    public void setCommanderId(Long commanderId) {
        this.commanderId = commanderId;
    }
}

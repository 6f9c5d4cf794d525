/*
 * Carries one request to freeze, unfreeze, report lost or recover a member card, chosen by type
 * and status for the member in memberId. Optional details come in the nested DisableMemberReqDto.
 * The @NotNull checks apply only where the receiver runs Bean Validation.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "DisableMemberAllReqDto", description = "会员卡解冻请求DTO")
public class DisableMemberAllReqDto extends RequestDto {

    @ApiModelProperty(name = "memberId", value = "会员Id")
    @NotNull(message = "会员Id不能为空")
    private Long memberId;

    /**
     * Coded as 0 manual freeze, 1 automatic freeze and 2 loss report. Integer does not limit the
     * range, so other values are not rejected here.
     */
    @NotNull(message = "操作类型不能为空")
    @ApiModelProperty(name = "type", value = "0主动冻结；1自动冻结；2挂失")
    private Integer type;

    /**
     * 0 applies a loss report or freeze, and 1 lifts it.
     */
    @NotNull(message = "操作类型不能为空")
    @ApiModelProperty(name = "status", value = "0挂失/冻结 1解挂/解冻")
    private Integer status;

    @ApiModelProperty(name = "disableMemberReqDto", value = "冻结挂失请求Dto")
    private DisableMemberReqDto disableMemberReqDto;


    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public DisableMemberReqDto getDisableMemberReqDto() {
        return disableMemberReqDto;
    }

    public void setDisableMemberReqDto(DisableMemberReqDto disableMemberReqDto) {
        this.disableMemberReqDto = disableMemberReqDto;
    }
}

/*
 * Request to freeze, report loss, or undo either on a member's card. memberId, type and status
 * must be non-null under Bean Validation, while an optional nested DisableMemberReqDto carries the
 * handler, remark, time and cause of the action.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.card.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "DisableMemberAllForCardReqDto", description = "会员卡解冻请求DTO")
public class DisableMemberAllForCardReqDto extends RequestDto {

    @ApiModelProperty(name = "memberId", value = "会员Id")
    @NotNull(message = "会员Id不能为空")
    private Long memberId;

    /**
     * Codes per the label: 0 manual freeze, 1 automatic freeze, 2 loss report.
     */
    @ApiModelProperty(name = "type", value = "0主动冻结；1自动冻结；2挂失")
    @NotNull(message = "操作类型不能为空")
    private Integer type;

    /**
     * Codes per the label: 0 report loss or freeze, 1 lift it. A null status yields the same
     * message text as a null type.
     */
    @ApiModelProperty(name = "status", value = "0挂失/冻结 1解挂/解冻")
    @NotNull(message = "操作类型不能为空")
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

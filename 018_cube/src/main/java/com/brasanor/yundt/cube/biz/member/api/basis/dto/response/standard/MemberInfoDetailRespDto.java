/*
 * Groups three views of one member under a memberId: the main member record, the archive record
 * and the extended attach record, each a separate response object set on its own. Nothing ties
 * memberId to the ids inside the nested objects, and any part may be left null. Unlike the other
 * DTOs here, it does not extend BaseRespDto.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response.standard;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>会员基础信息集合RespDto</p>
 *
 */
@ApiModel(value="MemberInfoDetailRespDto", description="会员基础信息集合RespDto")
public class MemberInfoDetailRespDto {

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * MemberRespDto has no import, so it resolves to this same package. MemberInfoRespDto, by
     * contrast, comes from the common response package.
     */
    @ApiModelProperty(name = "memberRespDto", value = "主会员信息")
    private MemberRespDto memberRespDto;

    @ApiModelProperty(name = "memberInfoRespDto", value = "会员档案信息")
    private MemberInfoRespDto memberInfoRespDto;

    /**
     * Holds the extended profile, whose memberInfoId points at the archive row rather than at this
     * object's memberId.
     */
    @ApiModelProperty(name = "memberAttachInfoRespDto", value = "会员扩充信息")
    private MemberAttachInfoRespDto memberAttachInfoRespDto;

    public MemberRespDto getMemberRespDto() {
        return memberRespDto;
    }

    public void setMemberRespDto(MemberRespDto memberRespDto) {
        this.memberRespDto = memberRespDto;
    }

    public MemberInfoRespDto getMemberInfoRespDto() {
        return memberInfoRespDto;
    }

    public void setMemberInfoRespDto(MemberInfoRespDto memberInfoRespDto) {
        this.memberInfoRespDto = memberInfoRespDto;
    }

    public MemberAttachInfoRespDto getMemberAttachInfoRespDto() {
        return memberAttachInfoRespDto;
    }

    public void setMemberAttachInfoRespDto(MemberAttachInfoRespDto memberAttachInfoRespDto) {
        this.memberAttachInfoRespDto = memberAttachInfoRespDto;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }
}

/*
 * Carries the fields for updating one member-channel index record, found by its id, with new
 * member and member-channel links and the name of who changed it. Unlike the create DTO, the
 * channel user id and channel code travel here as one string in selectColumn, and this class does
 * not build, split or check that value. The accessors only store and return fields, so any field
 * left unset stays null.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 会员渠道标识id索引UpdateReqDto
 */
@ApiModel(value = "MemberChannelIndexUserIdUpdateReqDto", description = "会员渠道标识id索引UpdateReqDto")
public class MemberChannelIndexUserIdUpdateReqDto extends RequestDto {
    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * 渠道标识id+渠道编码
     */
    @ApiModelProperty(name = "selectColumn", value = "渠道标识id+渠道编码")
    private String selectColumn;

    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * 会员渠道表id
     */
    @ApiModelProperty(name = "memberChannelId", value = "会员渠道表id")
    private Long memberChannelId;

    /**
     * 修改人
     */
    @ApiModelProperty(name = "updatePerson", value = "修改人")
    private String updatePerson;

    /**
     * The id selects the record to update; it is a nullable Long and nothing here enforces that it
     * is set.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSelectColumn() {
        return selectColumn;
    }

    public void setSelectColumn(String selectColumn) {
        this.selectColumn = selectColumn;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getMemberChannelId() {
        return memberChannelId;
    }

    public void setMemberChannelId(Long memberChannelId) {
        this.memberChannelId = memberChannelId;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }
}

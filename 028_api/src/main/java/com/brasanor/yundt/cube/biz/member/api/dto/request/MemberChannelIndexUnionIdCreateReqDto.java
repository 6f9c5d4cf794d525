/*
 * Carries the data to create an index entry linking a member's union_id value to the member and to
 * one of its member channel rows, with the creator's name. No id is included, and this class
 * validates no field.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberChannelIndexUnionIdCreateReqDto",description = "会员渠道union_id索引CreateReqDto")
public class MemberChannelIndexUnionIdCreateReqDto extends RequestDto {


    /**
     * Per its Swagger description, selectColumn holds the union_id value itself.
     */
    @ApiModelProperty(name = "selectColumn", value = "union_id")
    private String selectColumn;


    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;


    @ApiModelProperty(name = "memberChannelId", value = "会员渠道表id")
    private Long memberChannelId;


    /**
     * A plain String with no check; it may be null.
     */
    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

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

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }
}

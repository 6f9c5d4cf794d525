/*
 * Carries the data to update one member channel union_id index entry, selected by id. It holds the
 * same member and channel links as the create request, with the updater's name in place of the
 * creator's. Nothing here is validated, so this class accepts a null id.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberChannelIndexUnionIdUpdateReqDto",description = "会员渠道union_id索引UpdateReqDto")
public class MemberChannelIndexUnionIdUpdateReqDto extends RequestDto {

    /**
     * The only field absent from the create request; it identifies which index entry the update
     * applies to.
     */
    @ApiModelProperty(name="id",value = "id")
	private Long id;

    @ApiModelProperty(name = "selectColumn", value = "union_id")
    private String selectColumn;


    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;


    @ApiModelProperty(name = "memberChannelId", value = "会员渠道表id")
    private Long memberChannelId;


    /**
     * Takes the place of createPerson; no creation fields are carried on update.
     */
    @ApiModelProperty(name = "updatePerson", value = "修改人")
    private String updatePerson;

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

/*
 * Request body for changing one union_id index entry, which is chosen by its id. Apart from id, no
 * field is marked required. The class only holds values and applies no checks of its own.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 会员渠道union_id索引 更新参数
 * </p>
 *
 * @Description:会员渠道union_id索引UpdateReqDto
 */
@ApiModel(value="MemberChannelIndexUnionIdUpdateReqDto", description="会员渠道union_id索引UpdateReqDto")
public class MemberChannelIndexUnionIdUpdateReqDto extends RequestDto {

    /**
     * This is the only field marked required; it selects the index row to change.
     */
    @ApiModelProperty(name = "id", value = "id", required = true)
    private Long id;

    /**
     * Holds the same kind of union_id value as selectColumn in the create DTO.
     */
    @ApiModelProperty(name = "selectColumn", value = "union_id")
    private String selectColumn;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "memberChannelId", value = "会员渠道表id")
    private Long memberChannelId;

    /**
     * This audit field pairs with createPerson in MemberChannelIndexUnionIdCreateReqDto.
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

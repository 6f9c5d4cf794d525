/*
 * Request body for adding one entry to the member channel union_id index. It links a union_id
 * value to a member and to the member channel row it belongs to. The class only holds values; its
 * required flags document the API and are not checked here.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 会员渠道union_id索引 新增参数
 * </p>
 *
 * @Description:会员渠道union_id索引CreateReqDto
 */
@ApiModel(value="MemberChannelIndexUnionIdCreateReqDto", description="会员渠道union_id索引CreateReqDto")
public class MemberChannelIndexUnionIdCreateReqDto extends RequestDto {

    /**
     * Holds the union_id itself under a generic column name.
     */
    @ApiModelProperty(name = "selectColumn", value = "union_id", required = true)
    private String selectColumn;

    @ApiModelProperty(name = "memberId", value = "会员id", required = true)
    private Long memberId;

    @ApiModelProperty(name = "memberChannelId", value = "会员渠道表id", required = true)
    private Long memberChannelId;

    /**
     * This is the only optional field here; the matching update DTO uses updatePerson in its
     * place.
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

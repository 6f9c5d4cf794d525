/*
 * Carries one link between a member group and a member: the group id, the member's id and number,
 * and whether that member is the group's main member. The three identifiers carry @NotNull, which
 * is checked only when Bean Validation runs. isMain is optional.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>会员分组与会员关系CreateReqDto</p>
 */
@ApiModel(value = "MemberGroupMemberCreateReqDto", description = "会员分组与会员关系CreateReqDto")
public class MemberGroupMemberCreateReqDto extends BaseReqDto {
    /**
     * 会员分组id
     */
    @NotNull
    @ApiModelProperty(name = "memberGroupId", value = "会员分组id", required = true)
    private Long memberGroupId;
    /**
     * 会员id
     */
    @NotNull
    @ApiModelProperty(name = "memberId", value = "会员id", required = true)
    private Long memberId;
    /**
     * 会员编号
     */
    @NotNull
    @ApiModelProperty(name = "memberNo", value = "会员编号", required = true)
    private String memberNo;
    /**
     * 是否主会员：0非主会员、1主会员
     */
    @ApiModelProperty(name = "isMain", value = "是否主会员：0非主会员、1主会员")
    private Integer isMain;


    /**
     * 会员分组id
     */
    public Long getMemberGroupId() {
        return memberGroupId;
    }

    public void setMemberGroupId(Long memberGroupId) {
        this.memberGroupId = memberGroupId;
    }

    /**
     * 会员id
     */
    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    /**
     * 会员编号
     */
    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    /**
     * 是否主会员：0非主会员、1主会员
     */
    public Integer getIsMain() {
        // Per the field note, 0 means not main and 1 means main. Null is possible since no default
        // is set, and nothing here checks that a group has only one main member.
        return isMain;
    }

    public void setIsMain(Integer isMain) {
        this.isMain = isMain;
    }

}

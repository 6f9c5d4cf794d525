/*
 * Request object for one link between a member and a membership, pairing memberId with
 * membershipId and membershipCode plus the link's own id. It extends RequestDto and holds state
 * only, through plain getters and setters with no validation rules.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 会员与会籍关系表（中间关系表）Eo对象
 */
@ApiModel(value = "MemberRMembershipReqDto", description = "会员与会籍关系表（中间关系表）Eo对象")
public class MemberRMembershipReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * Marked in its annotation as the split key, unlike the other fields.
     */
    @ApiModelProperty(name = "memberId", value = "会员id，拆分键")
    private Long memberId;

    @ApiModelProperty(name = "membershipId", value = "会籍id")
    private Long membershipId;

    /**
     * Carried alongside membershipId, so a link can name the membership by id, by code or both;
     * nothing here keeps the two consistent.
     */
    @ApiModelProperty(name = "membershipCode", value = "会籍编码")
    private String membershipCode;


    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getMemberId() {
        return this.memberId;
    }

    public void setMembershipId(Long membershipId) {
        this.membershipId = membershipId;
    }

    public Long getMembershipId() {
        return this.membershipId;
    }

    public void setMembershipCode(String membershipCode) {
        this.membershipCode = membershipCode;
    }

    public String getMembershipCode() {
        return this.membershipCode;
    }


}

/*
 * Carries the result of binding a member: the member's id and number, points, rank code and phone.
 * Swagger reads the fields through the annotations, and the getters and setters store and return
 * values as given, with no checks.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberBindRespDto", description = "会员绑定")
public class MemberBindRespDto extends BaseRespDto {

    @ApiModelProperty(name = "memberId", value = "会员ID")
    private Long memberId;
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;
    /**
     * Points are held as a String, not a number, so callers must parse them before any arithmetic.
     * A null or non-numeric value passes through unchanged.
     */
    @ApiModelProperty(name = "point", value = "会员积分")
    private String point;
    @ApiModelProperty(name = "memberRankCode", value = "会员等级编号")
    private String memberRankCode;
    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getMemberRankCode() {
        return memberRankCode;
    }

    public void setMemberRankCode(String memberRankCode) {
        this.memberRankCode = memberRankCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

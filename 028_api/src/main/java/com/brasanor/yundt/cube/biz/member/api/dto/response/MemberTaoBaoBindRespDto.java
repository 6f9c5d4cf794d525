/*
 * Answers whether a member is bound to an external shop account. It returns that flag alongside
 * the member's id, number, points, rank code, phone and nickname on that platform. It extends
 * BaseRespDto and exposes each field through plain accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberBindRespDto", description = "会员绑定")
public class MemberTaoBaoBindRespDto extends BaseRespDto {

    @ApiModelProperty(name = "isBind", value = "是否绑定")
    private Boolean isBind;
    @ApiModelProperty(name = "memberId", value = "会员ID")
    private Long memberId;
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;
    /**
     * Points are an Integer, and nothing here bounds them or guards against negative values.
     */
    @ApiModelProperty(name = "point", value = "会员积分")
    private Integer point;
    @ApiModelProperty(name = "memberRankCode", value = "会员等级编号")
    private String memberRankCode;
    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;
    @ApiModelProperty(name = "taoNickName", value = "淘宝昵称")
    private String taoNickName;

    /**
     * The accessor is named getBind rather than getIsBind, so bean introspection sees a property
     * called bind, not isBind.
     */
    public Boolean getBind() {
        return isBind;
    }

    public void setBind(Boolean bind) {
        isBind = bind;
    }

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

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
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

    public String getTaoNickName() {
        return taoNickName;
    }

    public void setTaoNickName(String taoNickName) {
        this.taoNickName = taoNickName;
    }
}

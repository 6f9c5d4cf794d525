/*
 * Holds the lookup keys for finding a member: phone, previous phone, member number, card number,
 * real name or external channel user id. Each is a nullable String behind a plain getter and
 * setter. Nothing here says which keys must be set or how they are combined.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberInfoExtQueryReqDto",description = "查询会员信息dto")
public class MemberInfoExtQueryReqDto extends BaseVo {
    @ApiModelProperty(name = "phone",value = "手机号码")
    private String phone;

    @ApiModelProperty(name = "memberNo",value = "会员编号")
    private String memberNo;

    @ApiModelProperty(name = "oldPhone",value = "旧手机号")
    private String oldPhone;

    @ApiModelProperty(name = "memberCardNo",value = "会员卡号")
    private String memberCardNo;

    /**
     * The annotation documents this as "name", while the field and its accessors use realName.
     */
    @ApiModelProperty(name = "name",value = "真名")
    private String realName;

    /**
     * Identifies the member by their user id in an external channel, as an alternative to the
     * internal numbers above.
     */
    @ApiModelProperty(name = "channelUserId",value = "外部渠道标志")
    private String channelUserId;


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getOldPhone() {
        return oldPhone;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }
}

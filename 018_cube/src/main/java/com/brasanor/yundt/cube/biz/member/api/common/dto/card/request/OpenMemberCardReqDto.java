/*
 * Request to open an Alipay member card, naming the member, the user id on the outside channel,
 * the channel number and an Alipay token. All four are Strings marked @NotNull, which rejects null
 * but lets empty strings through.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.card.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 支付宝会员卡开卡请求参数
 */
@ApiModel(value = "openMemberCardReqDto", description = "支付宝会员卡开卡")
public class OpenMemberCardReqDto extends RequestDto {

    /**
     * Each message is only the field label, so a violation reports which field is missing without
     * further wording.
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    @NotNull(message = "会员编号")
    private String memberNo;
    /**
     * The member's id on the outside channel, kept apart from the internal memberNo.
     */
    @ApiModelProperty(name = "channelUserId", value = "外部openid")
    @NotNull(message = "外部openid")
    private String channelUserId;
    @ApiModelProperty(name = "channelNo", value = "渠道编号")
    @NotNull(message = "渠道编号")
    private String channelNo;
    @ApiModelProperty(name = "token", value = "alitoken")
    @NotNull(message = "alitoken")
    private String token;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}

/*
 * Carries a member's detail as plain properties on top of RequestDto: business code, user type,
 * names, avatar, phone, email, channel code and register time. Every field is a reference type, so
 * any field the caller leaves out stays null, and nothing here checks the values.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberInfoReqDto", description = "会员详细信息")
public class MemberInfoReqDto extends RequestDto {

    /**
     * One text standing for whichever of phone, email or user name the member uses; nothing here
     * checks that it matches the phone, email or userName fields.
     */
    @ApiModelProperty(name = "businessCode", value = "业务编码（手机号、邮箱或用户名）")
    private String businessCode;

    /**
     * Boxed, so an unset type is null rather than 0.
     */
    @ApiModelProperty(name = "type", value = "用户类型")
    private Integer type;

    @ApiModelProperty(name = "userName", value = "用户名")
    private String userName;

    @ApiModelProperty(name = "nickName", value = "昵称")
    private String nickName;

    @ApiModelProperty(name = "avatar", value = "头像")
    private String avatar;

    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    /**
     * The getter and setter pass the same Date object, so changing it afterwards changes this
     * field too.
     */
    @ApiModelProperty(name = "registerTime", value = "注册时间")
    private Date registerTime;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Date getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Date registerTime) {
        this.registerTime = registerTime;
    }
}

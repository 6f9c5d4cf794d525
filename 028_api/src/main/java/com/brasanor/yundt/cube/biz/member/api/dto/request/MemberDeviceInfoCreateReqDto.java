/*
 * Carries the data to create one member device record pushed from an outside source: push time,
 * mobile number, device number, push code, phone system and model, member number, user status,
 * last login time, creator and an outside uuid. Each field has a plain getter and setter with no
 * validation or defaults, so any field not set stays null. The two Date fields are stored and
 * returned by reference, so a caller that changes a Date after setting it also changes the value
 * held here.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 会员设备信息CreateReqDto
 */
@ApiModel(value = "MemberDeviceInfoCreateReqDto", description = "会员设备信息CreateReqDto")
public class MemberDeviceInfoCreateReqDto extends RequestDto {
    /**
     * 数据推送时间
     */
    @ApiModelProperty(name = "sendTime", value = "数据推送时间")
    private Date sendTime;

    /**
     * 手机号
     */
    @ApiModelProperty(name = "mobile", value = "手机号")
    private String mobile;

    /**
     * 设备号
     */
    @ApiModelProperty(name = "imei", value = "设备号")
    private String imei;

    /**
     * 推送码
     */
    @ApiModelProperty(name = "pushCode", value = "推送码")
    private String pushCode;

    /**
     * 手机系统
     */
    @ApiModelProperty(name = "phoneSystem", value = "手机系统")
    private String phoneSystem;

    /**
     * 手机类型
     */
    @ApiModelProperty(name = "phoneModel", value = "手机类型")
    private String phoneModel;

    /**
     * 会员编号
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    /**
     * 用户状态
     */
    @ApiModelProperty(name = "userStatus", value = "用户状态")
    private String userStatus;

    /**
     * 最近登录时间
     */
    @ApiModelProperty(name = "lastLoginTime", value = "最近登录时间")
    private Date lastLoginTime;

    /**
     * 创建人
     */
    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    /**
     * 外围新增时带入的uuid
     */
    @ApiModelProperty(name = "uuid", value = "外围新增时带入的uuid")
    private String uuid;

    /**
     * sendTime records when the data was pushed and is separate from lastLoginTime; neither is
     * filled in automatically.
     */
    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * imei is a free String; its format and length are not checked here.
     */
    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * The uuid comes from the outside caller when it creates the record and is not generated here,
     * so a null stays null.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPushCode() {
        return pushCode;
    }

    public void setPushCode(String pushCode) {
        this.pushCode = pushCode;
    }

    public String getPhoneSystem() {
        return phoneSystem;
    }

    public void setPhoneSystem(String phoneSystem) {
        this.phoneSystem = phoneSystem;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    /**
     * userStatus is a String, not an enum or number, so any value passes through unchanged.
     */
    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public Date getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Date lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    /**
     * The creator name is taken as given; nothing here fills it from the current user.
     */
    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }
}

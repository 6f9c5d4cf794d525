/*
 * Carries the data to update one member device record, found by id, with the same device fields as
 * the create DTO but with an update-person field in place of the creator. The accessors only store
 * and return fields, without checks, so the service receives null for every field not set, and the
 * code that reads this DTO decides whether a null means "leave unchanged" or "clear". Date values
 * are kept by reference, so later changes to a passed Date are seen here.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 会员设备信息UpdateReqDto
 */
@ApiModel(value = "MemberDeviceInfoUpdateReqDto", description = "会员设备信息UpdateReqDto")
public class MemberDeviceInfoUpdateReqDto extends RequestDto {
    /**
     * 会员设备信息表id
     */
    @ApiModelProperty(name = "id", value = "会员设备信息表id")
    private Long id;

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
     * 修改人
     */
    @ApiModelProperty(name = "updatePerson", value = "修改人")
    private String updatePerson;

    /**
     * 外围新增时带入的uuid
     */
    @ApiModelProperty(name = "uuid", value = "外围新增时带入的uuid")
    private String uuid;

    /**
     * The id picks the row to change; nothing here requires it to be set.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * sendTime and lastLoginTime are separate values, and neither is set automatically.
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
     * imei is a free String with no format check.
     */
    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * A uuid may be sent again on update; this class neither keeps it fixed nor compares it with
     * the stored one.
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
     * userStatus is free text; no list of allowed states is checked here.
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
     * updatePerson is taken as given and is not filled from the current user here.
     */
    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }
}

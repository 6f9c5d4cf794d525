/*
 * Carries the fields for creating one member device record. The Swagger model flags only memberNo
 * and imei as required, and every other field is optional. Each field is a plain private reference
 * with its own accessor pair, with no validation, defaults or copying, so any value, including
 * null, passes through unchanged. It extends RequestDto, so that type's fields travel with these.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>会员设备信息CreateReqDto</p>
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
    @ApiModelProperty(name = "imei", value = "设备号", required = true)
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
    @ApiModelProperty(name = "memberNo", value = "会员编号", required = true)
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
     * 数据推送时间
     */
    public Date getSendTime() {
        // Returns the stored Date reference itself, so a caller that mutates it also changes this
        // request's value.
        return sendTime;
    }

    /**
     * Stores the reference as given. Null is accepted, and later changes to the caller's Date
     * object show up here.
     */
    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * 手机号
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * 设备号
     */
    public String getImei() {
        // The Swagger required flag on imei only documents the field. Nothing in this class
        // rejects a null or empty value, so any check must happen in the code that consumes the
        // request.
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * 外围新增时带入的uuid
     */
    public String getUuid() {
        // Per its field note, this uuid is brought in by the outside system that creates the
        // record. Its format is not checked here.
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * 推送码
     */
    public String getPushCode() {
        return pushCode;
    }

    public void setPushCode(String pushCode) {
        this.pushCode = pushCode;
    }

    /**
     * 手机系统
     */
    public String getPhoneSystem() {
        return phoneSystem;
    }

    public void setPhoneSystem(String phoneSystem) {
        this.phoneSystem = phoneSystem;
    }

    /**
     * 手机类型
     */
    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    /**
     * 会员编号
     */
    public String getMemberNo() {
        // Like imei, memberNo is required only in the API description. The getter returns null if
        // the setter was never called.
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    /**
     * 用户状态
     */
    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * 最近登录时间
     */
    public Date getLastLoginTime() {
        // Same reference behaviour as sendTime: the Date is shared, not copied.
        return lastLoginTime;
    }

    public void setLastLoginTime(Date lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    /**
     * 创建人
     */
    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        // The create request carries only this creator name, while the update request carries
        // updatePerson instead.
        this.createPerson = createPerson;
    }

}

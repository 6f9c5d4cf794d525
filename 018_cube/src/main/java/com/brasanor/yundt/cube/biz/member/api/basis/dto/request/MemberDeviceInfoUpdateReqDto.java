/*
 * Carries the fields for changing one member device record, identified by id, which is the only
 * field marked required in the Swagger model. It mirrors the create request field for field,
 * except that it adds id, makes imei and memberNo optional, and has updatePerson in place of
 * createPerson. Accessors store and return plain references with no checks, so an unset field
 * reads as null. How a null is treated on update is decided by the code that consumes this object.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>会员设备信息UpdateReqDto</p>
 */
@ApiModel(value = "MemberDeviceInfoUpdateReqDto", description = "会员设备信息UpdateReqDto")
public class MemberDeviceInfoUpdateReqDto extends RequestDto {
    /**
     * 会员设备信息表id
     */
    @ApiModelProperty(name = "id", value = "会员设备信息表id", required = true)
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
     * 会员设备信息表id
     */
    public Long getId() {
        // Returns null if never set. The required flag on id is documentation only, and this class
        // does not enforce it.
        return id;
    }

    public void setId(Long id) {
        // Accepts any Long, including null, zero or a negative value, without checking.
        this.id = id;
    }

    /**
     * 数据推送时间
     */
    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        // Keeps the caller's Date reference, so mutating that object afterwards changes this
        // request.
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
        return imei;
    }

    public void setImei(String imei) {
        // Unlike in the create request, imei is optional here, so a null may reach the consumer.
        this.imei = imei;
    }

    /**
     * 外围新增时带入的uuid
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        // Same uuid field as the create request, passed through unchanged.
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
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        // memberNo is optional on update, unlike the create request, which flags it as required.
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
        return lastLoginTime;
    }

    public void setLastLoginTime(Date lastLoginTime) {
        // Stored by reference like sendTime, with no copy made.
        this.lastLoginTime = lastLoginTime;
    }

    /**
     * 修改人
     */
    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        // Name recorded for the change, in place of the create request's createPerson.
        this.updatePerson = updatePerson;
    }

}

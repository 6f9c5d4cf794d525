/*
 * Carries one member device record: phone number, device number, push code, phone system and
 * model, member number, user status, last login time, the time the data was pushed, and a uuid
 * supplied from outside when the record was added. All accessors pass values straight through,
 * with no format checks on mobile, imei or pushCode.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberDeviceInfoRespDto", description = "会员设备信息RespDto")
public class MemberDeviceInfoRespDto extends BaseRespDto {

	/**
	 * Time this record was pushed, kept apart from lastLoginTime. The two Date fields are
	 * unrelated in this class, and either may be null.
	 */
	@ApiModelProperty(name = "sendTime", value = "数据推送时间")
	private Date sendTime;

	@ApiModelProperty(name = "mobile", value = "手机号")
	private String mobile;

	@ApiModelProperty(name = "imei", value = "设备号")
	private String imei;

	@ApiModelProperty(name = "pushCode", value = "推送码")
	private String pushCode;

	@ApiModelProperty(name = "phoneSystem", value = "手机系统")
	private String phoneSystem;

	@ApiModelProperty(name = "phoneModel", value = "手机类型")
	private String phoneModel;

	@ApiModelProperty(name = "memberNo", value = "会员编号")
	private String memberNo;

	/**
	 * User status is a free String; this class enforces no set of allowed values.
	 */
	@ApiModelProperty(name = "userStatus", value = "用户状态")
	private String userStatus;

	@ApiModelProperty(name = "lastLoginTime", value = "最近登录时间")
	private Date lastLoginTime;
	
	/**
	 * The class never generates this value. It holds only what the caller passed to setUuid, or
	 * null.
	 */
	@ApiModelProperty(name = "uuid", value = "外围新增时带入的uuid")
	private String uuid;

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

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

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

}

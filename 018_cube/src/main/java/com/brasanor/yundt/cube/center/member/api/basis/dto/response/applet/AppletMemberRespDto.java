/*
 * Flat view of one member's account for the applet client. It holds the member id and number, the
 * current level id and name, status, growth value, real name, account balance, available points
 * and avatar. Unlike the other response DTOs here, it extends no base class. Every field is a
 * wrapper type or a String, so any value may be null when the producer leaves it unset.
 */
package com.brasanor.yundt.cube.center.member.api.basis.dto.response.applet;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "AppletMemberRespDto", description = "小程序-会员信息")
public class AppletMemberRespDto {
	
	@ApiModelProperty(name = "id", value = "会员Id")
	private Long id;
	
	/**
	 * levelName is stored beside memberLevelDefineId. The two are set separately, and nothing here
	 * keeps them in step.
	 */
	@ApiModelProperty(name = "memberLevelDefineId", value = "等级Id")
	private Long memberLevelDefineId;
	
	@ApiModelProperty(name = "levelName", value = "等级名称")
	private String levelName;
	
	@ApiModelProperty(name = "status", value = "会员状态")
	private Integer status;
	
	/**
	 * This is an Integer, so unboxing it to compare with an int level threshold throws when it is
	 * null.
	 */
	@ApiModelProperty(name = "growthValue", value = "成长值")
	private Integer growthValue;
	
	@ApiModelProperty(name = "realName", value = "真实姓名")
	private String realName;
	
	@ApiModelProperty(name = "memberNo", value = "会员编号")
	private String memberNo;
	
	/**
	 * BigDecimal keeps the balance exact for money amounts. The scale is whatever the caller sets,
	 * and it is not normalised here.
	 */
	@ApiModelProperty(name = "balancel", value = "账户余额")
	private BigDecimal balancel;
	
	/**
	 * Points are a whole-number Integer, while the balance is a BigDecimal, so points carry no
	 * fractional part.
	 */
	@ApiModelProperty(name = "availablePoints", value = "积分余额")
	private Integer availablePoints;
	
	@ApiModelProperty(name = "avatar", value = "头像")
	private String avatar;

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getMemberLevelDefineId() {
		return memberLevelDefineId;
	}

	public void setMemberLevelDefineId(Long memberLevelDefineId) {
		this.memberLevelDefineId = memberLevelDefineId;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getGrowthValue() {
		return growthValue;
	}

	public void setGrowthValue(Integer growthValue) {
		this.growthValue = growthValue;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public BigDecimal getBalancel() {
		return balancel;
	}

	/**
	 * The name balancel is used as is in both the accessors and the annotation, so JSON built from
	 * the getters uses the name balancel.
	 */
	public void setBalancel(BigDecimal balancel) {
		this.balancel = balancel;
	}

	public Integer getAvailablePoints() {
		return availablePoints;
	}

	public void setAvailablePoints(Integer availablePoints) {
		this.availablePoints = availablePoints;
	}

	public String getMemberNo() {
		return memberNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}
	
	
}

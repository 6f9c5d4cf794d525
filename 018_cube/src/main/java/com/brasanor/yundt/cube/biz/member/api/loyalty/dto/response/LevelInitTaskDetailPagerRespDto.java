/*
 * Carries one row of a paged level-initialization task detail listing: the member's id and number,
 * the level and expiry date before and after initialization, and the update time. Each setter
 * stores its argument unchanged and each getter returns it, with no validation, defaulting or
 * conversion, so any field never set reads as null.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 等级初始化任务明细分页响应结果对象
 */
@ApiModel(value = "LevelInitTaskDetailPagerRespDto", description = "等级初始化任务明细分页响应结果对象")
public class LevelInitTaskDetailPagerRespDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "会员id")
	private Long id;

	@ApiModelProperty(name = "memberId", value = "会员id")
	private Long memberId;

	@ApiModelProperty(name = "memberNo", value = "会员编号")
	private String memberNo;

	@ApiModelProperty(name = "formerLevel", value = "原等级")
	private String formerLevel;

	@ApiModelProperty(name = "level", value = "初始化后等级")
	private String level;

	/**
	 * Both expiry dates are plain strings, so their format is whatever the producer wrote; nothing
	 * here parses or checks them, unlike updateTime which is a Date.
	 */
	@ApiModelProperty(name = "formerExpireDate", value = "原到期日")
	private String formerExpireDate;

	@ApiModelProperty(name = "expireDate", value = "初始化后到期日")
	private String expireDate;

	@ApiModelProperty(name = "updateTime", value = "修改时间")
	private Date updateTime;

	
	public Long getId() {
		return this.id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	public Long getMemberId() {
		return this.memberId;
	}
	
	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}
	public String getMemberNo() {
		return this.memberNo;
	}
	
	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}
	public String getFormerLevel() {
		return this.formerLevel;
	}
	
	public void setFormerLevel(String formerLevel) {
		this.formerLevel = formerLevel;
	}
	public String getLevel() {
		return this.level;
	}
	
	public void setLevel(String level) {
		this.level = level;
	}
	public String getFormerExpireDate() {
		return this.formerExpireDate;
	}
	
	public void setFormerExpireDate(String formerExpireDate) {
		this.formerExpireDate = formerExpireDate;
	}
	public String getExpireDate() {
		return this.expireDate;
	}
	
	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
	/**
	 * Returns the stored Date instance itself, so a caller that mutates it also changes this
	 * object's update time.
	 */
	public Date getUpdateTime() {
		return this.updateTime;
	}
	
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}

/*
 * Reports the outcome of one manual level change for one member. It carries who the member is (id,
 * number, phone and name), the level names before and after the change, the id of the stored
 * change record, the new level's validity in days, and a status code with an error reason. There
 * are only plain getters and setters, and no field is derived from another. Nothing here keeps
 * status and errorMeg consistent with each other, so whoever builds the result must set both.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 会员等级人工修改表返回dto。
 */
@ApiModel(value="MemberLevelModifyRespDto", description="会员等级人工修改返回dto")
public class MemberLevelModifyRespDto extends BaseRespDto{

	@ApiModelProperty(name="memberId", value="会员id")
	private Long memberId;
	
	@ApiModelProperty(name="memberNo", value="会员编号")
	private String memberNo;
	
	@ApiModelProperty(name="phone", value="会员手机号")
	private String phone;
	
	@ApiModelProperty(name="beforeLevelName", value="修改前等级")
	private String beforeLevelName;
	
	@ApiModelProperty(name="afterLevelName", value="修改后等级")
	private String afterLevelName;
	
	@ApiModelProperty(name="name", value="会员名")
	private String name;
	
	/**
	 * Links this result to the stored record of the level change.
	 */
	@ApiModelProperty(name="changeDetailId", value="修改等级记录id")
	private Long changeDetailId;

	/**
	 * Status codes are 1 for success, 2 for a duplicate record and 3 for an update failure. When
	 * the code is not 1, errorMeg holds the reason text.
	 */
	@ApiModelProperty(name="status", value="1修改成功2记录重复3更新失败")
	private Integer status;

	/**
	 * Validity of the new level as a number of days, not as a date.
	 */
	@ApiModelProperty(name="levelExpirationTime", value="等级有效期（单位天）")
	private Integer levelExpirationTime;
	
	@ApiModelProperty(name="errorMeg", value="错误原因")
	private String errorMeg;

	public String getMemberNo() {
		return memberNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	public String getBeforeLevelName() {
		return beforeLevelName;
	}

	public void setBeforeLevelName(String beforeLevelName) {
		this.beforeLevelName = beforeLevelName;
	}

	public String getAfterLevelName() {
		return afterLevelName;
	}

	public void setAfterLevelName(String afterLevelName) {
		this.afterLevelName = afterLevelName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getLevelExpirationTime() {
		return levelExpirationTime;
	}

	public void setLevelExpirationTime(Integer levelExpirationTime) {
		this.levelExpirationTime = levelExpirationTime;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public String getErrorMeg() {
		return errorMeg;
	}

	public void setErrorMeg(String errorMeg) {
		this.errorMeg = errorMeg;
	}

	public Long getChangeDetailId() {
		return changeDetailId;
	}

	public void setChangeDetailId(Long changeDetailId) {
		this.changeDetailId = changeDetailId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}

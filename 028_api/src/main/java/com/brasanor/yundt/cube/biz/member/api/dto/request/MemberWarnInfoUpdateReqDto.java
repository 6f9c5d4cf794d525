/*
 * Carries the fields for updating one member warning record: the id that selects it, the freeze
 * reason and time, the consumption count, the warning type, the member's identity, a staff flag
 * and who made the change. Each field is a private value with a matching getter and setter and no
 * checks, so nulls pass through unchanged, and deciding which fields are required is left to
 * whoever reads the object.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value="MemberWarnInfoUpdateReqDto",description="会员预警信息UpdateReqDto")
public class MemberWarnInfoUpdateReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "会员预警信息表id")
	private Long id;
	@ApiModelProperty(name = "frozenReason", value = "冻结原因")
    private String frozenReason;
	@ApiModelProperty(name = "frozenTime", value = "冻结日期")
    private Date frozenTime;
	@ApiModelProperty(name = "comsumeNum", value = "消费次数")
    private Integer comsumeNum;
	/**
	 * The documented codes are 1 for a member order warning and 2 for a member stored-value
	 * warning, but the setter accepts any Integer, including null.
	 */
	@ApiModelProperty(name = "type", value = "类型，1会员订单预警，2会员储值预警")
    private Integer type;
	@ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;
	@ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;
	@ApiModelProperty(name = "phone", value = "手机号")
    private String phone;
	/**
	 * The staff flag is documented as 1 for yes and 0 for no, and it is held as an Integer so that
	 * null can mean not given.
	 */
	@ApiModelProperty(name = "staff", value = "是否员工：1是0否")
	private Integer staff;
	@ApiModelProperty(name = "updatePerson", value = "修改人")
	private String updatePerson;
	
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getFrozenReason() {
		return frozenReason;
	}

	public void setFrozenReason(String frozenReason) {
		this.frozenReason = frozenReason;
	}

	public Date getFrozenTime() {
		return frozenTime;
	}

	/**
	 * Stores the caller's Date instance itself, so later changes to that object show through
	 * getFrozenTime.
	 */
	public void setFrozenTime(Date frozenTime) {
		this.frozenTime = frozenTime;
	}

	public Integer getComsumeNum() {
		return comsumeNum;
	}

	public void setComsumeNum(Integer comsumeNum) {
		this.comsumeNum = comsumeNum;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public String getUpdatePerson() {
		return updatePerson;
	}

	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}

	public String getMemberNo() {
		return memberNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Integer getStaff() {
		return staff;
	}

	public void setStaff(Integer staff) {
		this.staff = staff;
	}
}

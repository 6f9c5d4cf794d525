/*
 * Carries the data for recording a member warning: the member's id, number and phone, whether the
 * member is staff, a consumption count, a warning type, a freeze reason and date, and the creating
 * user. Values are stored and returned unchanged through getters and setters, with no validation
 * or cross-field checks.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 会员预警信息CreateReqDto
 */
@ApiModel(value = "MemberWarnInfoCreateReqDto", description = "会员预警信息CreateReqDto")
public class MemberWarnInfoCreateReqDto extends RequestDto {

    @ApiModelProperty(name = "frozenReason",value = "冻结原因")
    private String frozenReason;

    /**
     * The setter keeps the caller's Date reference, so later changes to that object also change
     * this request's freeze date.
     */
    @ApiModelProperty(name = "frozenTime",value = "冻结日期")
    private Date frozenTime;

    @ApiModelProperty(name = "comsumeNum",value = "消费次数")
    private Integer comsumeNum;

    /**
     * Per the description, 1 marks an order warning and 2 a stored-value warning; other integers
     * and null are not rejected.
     */
    @ApiModelProperty(name = "type",value = "类型，1会员订单预警，2会员储值预警")
    private Integer type;

    /**
     * memberId, memberNo and phone each identify the member, and nothing here checks that they
     * refer to the same one.
     */
    @ApiModelProperty(name = "memberId",value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "memberNo",value = "会员编号")
    private String memberNo;

    @ApiModelProperty(name = "phone",value = "手机号")
    private String phone;

    /**
     * Integer flag, 1 for staff and 0 otherwise; it can also be null, since nothing sets a
     * default.
     */
    @ApiModelProperty(name = "staff",value = "是否员工：1是0否")
    private Integer staff;

    @ApiModelProperty(name = "createPerson",value = "创建人")
    private String createPerson;

    public String getFrozenReason() {
        return frozenReason;
    }

    public void setFrozenReason(String frozenReason) {
        this.frozenReason = frozenReason;
    }

    public Date getFrozenTime() {
        return frozenTime;
    }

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

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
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

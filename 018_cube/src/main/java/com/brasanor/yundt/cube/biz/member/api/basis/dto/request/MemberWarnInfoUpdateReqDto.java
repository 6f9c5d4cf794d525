/*
 * Carries the fields for changing a member warning record: the record id, the freeze reason and
 * date, a consumption count, the warning type, member identifiers, a staff flag and who made the
 * change. Each field is a nullable wrapper or reference with a plain getter and setter. No
 * constraint annotations are declared, so any check for missing values is left to the code that
 * reads the object.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberWarnInfoUpdateReqDto", description = "会员预警信息UpdateReqDto")
public class MemberWarnInfoUpdateReqDto extends RequestDto {

    /**
     * Identifies the warning record; nothing here requires it to be set, so a null id reaches the
     * consumer unchanged.
     */
    @ApiModelProperty(name = "id", value = "会员预警信息表id")
    private Long id;

    @ApiModelProperty(name = "frozenReason", value = "冻结原因")
    private String frozenReason;

    /**
     * Held as a mutable java.util.Date; the setter keeps the caller's instance, so later changes
     * to that Date object show through this field.
     */
    @ApiModelProperty(name = "frozenTime", value = "冻结日期")
    private Date frozenTime;

    @ApiModelProperty(name = "comsumeNum", value = "消费次数")
    private Integer comsumeNum;

    /**
     * Coded as an Integer: per the API description, 1 marks a member order warning and 2 a
     * stored-value warning. Other values are not rejected here.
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
     * An Integer flag rather than a boolean: 1 means staff, 0 means not, and null means unset.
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

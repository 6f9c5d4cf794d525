/*
 * Holds one member warning record to be created. It names the member by id, number, phone and
 * staff flag, and gives the warning type: 1 for an order warning, 2 for a stored-value warning. It
 * also carries a consumption count, a freeze reason and time, and the creator. All values are
 * stored as given, with no validation, and the boxed numeric fields read null when unset.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>ModelName: 会员预警信息CreateReqDto</p>
 * <p>Description: 会员预警信息CreateReqDto</p>
 */
@ApiModel(value = "MemberWarnInfoCreateReqDto", description = "会员预警信息CreateReqDto")
public class MemberWarnInfoCreateReqDto extends RequestDto {
    /**
     * 冻结原因
     */
    @ApiModelProperty(name = "frozenReason", value = "冻结原因")
    private String frozenReason;

    /**
     * 冻结时间
     */
    @ApiModelProperty(name = "frozenTime", value = "冻结日期")
    private Date frozenTime;

    /**
     * 消费次数
     */
    @ApiModelProperty(name = "comsumeNum", value = "消费次数")
    private Integer comsumeNum;

    /**
     * 类型，1会员订单预警，2会员储值预警
     */
    @ApiModelProperty(name = "type", value = "类型，1会员订单预警，2会员储值预警")
    private Integer type;

    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * 会员编号
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    /**
     * 手机号
     */
    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    /**
     * 是否员工,1是0否
     */
    @ApiModelProperty(name = "staff", value = "是否员工：1是0否")
    private Integer staff;

    /** 创建人 */
    @ApiModelProperty(name = "createPerson", value = "创建人")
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

    /**
     * frozenTime keeps a reference to a mutable java.util.Date, so changing that Date after the
     * call also changes this request.
     */
    public void setFrozenTime(Date frozenTime) {
        this.frozenTime = frozenTime;
    }

    public Integer getComsumeNum() {
        return comsumeNum;
    }

    /**
     * comsumeNum is a boxed count. When not supplied it is null, which is distinct from zero.
     */
    public void setComsumeNum(Integer comsumeNum) {
        this.comsumeNum = comsumeNum;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Per its docs, type is 1 for an order warning and 2 for a stored-value warning. Any other
     * value is stored without complaint.
     */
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

    /**
     * The phone number is plain text with no format or length check.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getStaff() {
        return staff;
    }

    /**
     * Per its docs, staff is 1 for staff and 0 otherwise. Being an Integer, it may also be null
     * when never set.
     */
    public void setStaff(Integer staff) {
        this.staff = staff;
    }
}

/*
 * Carries one member warning row back to callers: who the member is (id, number, phone, staff
 * flag), why and when the member was frozen, a consumption count, and which kind of warning it is.
 * It holds no logic. Each field is a nullable wrapper that is set and read through a plain
 * setter/getter pair, and the class inherits whatever BaseRespDto adds.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberWarnInfoRespDto", description = "会员预警信息RespDto")
public class MemberWarnInfoRespDto extends BaseRespDto {
    @ApiModelProperty(name = "frozenReason", value = "冻结原因")
    private String frozenReason;
    @ApiModelProperty(name = "frozenTime", value = "冻结日期")
    private Date frozenTime;
    @ApiModelProperty(name = "comsumeNum", value = "消费次数")
    private Integer comsumeNum;
    /**
     * Swagger documents 1 as an order warning and 2 as a stored-value warning. Nothing here checks
     * the value, so any Integer or null passes through.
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
     * This flag is encoded as 1 or 0 per the Swagger note rather than as a Boolean, and null means
     * it was never set.
     */
    @ApiModelProperty(name = "staff", value = "是否员工：1是0否")
    private Integer staff;

    public String getFrozenReason() {
        return frozenReason;
    }

    public void setFrozenReason(String frozenReason) {
        this.frozenReason = frozenReason;
    }

    /**
     * Returns the stored Date reference itself, so a caller that mutates it also changes this DTO.
     */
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

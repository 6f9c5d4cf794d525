/*
 * Holds the warning threshold settings: an employee-only switch, three pairs that each join a
 * limit switch to its cap, an SMS template id and a recipient email. Each switch uses 1 for
 * limited and 0 for unlimited, and its paired Num field holds the cap for the limited case. All
 * values are nullable wrappers or strings with plain accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberWarnCofigRespDto", description = "预警阈值设置RespDto")
public class MemberWarnCofigRespDto extends BaseRespDto {
    /**
     * Per the note, 1 limits to employees and 0 means no limit; the setter takes any Integer,
     * including null.
     */
    @ApiModelProperty(name = "staffLimit", value = "是否员工标识，1是0不限")
    private Integer staffLimit;

    /**
     * For example, pointLimit 1 with pointNum 5 describes at most five point events per account
     * per day, while pointLimit 0 describes no cap whatever pointNum holds.
     */
    @ApiModelProperty(name="pointLimit",value = "单账号每日积分的次数是否受限，1有限，0无限")
    private Integer pointLimit;
    @ApiModelProperty(name="pointNum",value = "单账号每日积分的次数上限数量")
    private Integer pointNum;

    /**
     * payLimit and payNum use the same 1/0 switch to cap how many accounts may share one payment
     * method.
     */
    @ApiModelProperty(name="payLimit",value = "同一种支付方式的账号个数是否受限，1有限，0无限")
    private Integer payLimit;
    @ApiModelProperty(name="payNum",value = "同一种支付方式的账号个数上限数量")
    private Integer payNum;

    /**
     * memberPayLimit and memberPayNum cap daily payments from the stored balance in the same way.
     */
    @ApiModelProperty(name="memberPayLimit",value = "每日使用储值余额支付次数是否受限，1有限，0无限")
    private Integer memberPayLimit;
    @ApiModelProperty(name="memberPayNum",value = "每日使用储值余额支付次数上限数量")
    private Integer memberPayNum;

    /**
     * The template id is a String, so leading zeros or letters in it are kept.
     */
    @ApiModelProperty(name="templateId",value = "短信模板编号")
    private String templateId;


    @ApiModelProperty(name = "email", value = "收件人邮箱")
    private String email;
    public Integer getStaffLimit() {
        return staffLimit;
    }

    public void setStaffLimit(Integer staffLimit) {
        this.staffLimit = staffLimit;
    }

    public Integer getPointLimit() {
        return pointLimit;
    }

    public void setPointLimit(Integer pointLimit) {
        this.pointLimit = pointLimit;
    }

    public Integer getPointNum() {
        return pointNum;
    }

    public void setPointNum(Integer pointNum) {
        this.pointNum = pointNum;
    }

    public Integer getPayLimit() {
        return payLimit;
    }

    public void setPayLimit(Integer payLimit) {
        this.payLimit = payLimit;
    }

    public Integer getPayNum() {
        return payNum;
    }

    public void setPayNum(Integer payNum) {
        this.payNum = payNum;
    }

    public Integer getMemberPayLimit() {
        return memberPayLimit;
    }

    public void setMemberPayLimit(Integer memberPayLimit) {
        this.memberPayLimit = memberPayLimit;
    }

    public Integer getMemberPayNum() {
        return memberPayNum;
    }

    public void setMemberPayNum(Integer memberPayNum) {
        this.memberPayNum = memberPayNum;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

/*
 * Carries the warning-threshold settings returned to API callers: a staff flag, three limit
 * switches each paired with a cap (daily point-earning count, accounts per payment method, daily
 * stored-balance payments), and an SMS template id and recipient email used for alerts. Each field
 * is a private value with a plain getter and setter. Nothing checks the values, so any Integer or
 * String, including null, passes through unchanged.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberWarnCofigRespDto", description = "预警阈值设置RespDto")
public class MemberWarnCofigRespDto extends BaseRespDto {

    /**
     * The Limit fields are boxed Integers, so an unset value stays null rather than 0. Per the
     * annotations, 1 means limited (for staffLimit, staff only) and 0 means no limit, but nothing
     * here rejects other numbers.
     */
    @ApiModelProperty(name = "staffLimit", value = "是否员工标识，1是0不限")
    private Integer staffLimit;
    @ApiModelProperty(name = "pointLimit", value = "单账号每日积分的次数是否受限，1有限，0无限")
    private Integer pointLimit;
    /**
     * Each Num field holds the cap that goes with the Limit flag just above it. The class does not
     * tie the two together, so a cap can be present while its flag is 0, and a flag can be 1 while
     * its cap is null.
     */
    @ApiModelProperty(name = "pointNum", value = "单账号每日积分的次数上限数量")
    private Integer pointNum;
    @ApiModelProperty(name = "payLimit", value = "同一种支付方式的账号个数是否受限，1有限，0无限")
    private Integer payLimit;
    @ApiModelProperty(name = "payNum", value = "同一种支付方式的账号个数上限数量")
    private Integer payNum;
    @ApiModelProperty(name = "memberPayLimit", value = "每日使用储值余额支付次数是否受限，1有限，0无限")
    private Integer memberPayLimit;
    @ApiModelProperty(name = "memberPayNum", value = "每日使用储值余额支付次数上限数量")
    private Integer memberPayNum;
    /**
     * templateId and email are free text with no format or emptiness check, so an empty or
     * malformed address is stored as given.
     */
    @ApiModelProperty(name = "templateId", value = "短信模板编号")
    private String templateId;
    @ApiModelProperty(name = "email", value = "收件人邮箱")
    private String email;

    /**
     * Returns the boxed value as stored; a caller assigning it to an int throws
     * NullPointerException when the field was never set.
     */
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

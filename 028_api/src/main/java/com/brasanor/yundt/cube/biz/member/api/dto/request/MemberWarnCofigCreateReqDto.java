/*
 * Holds the settings for creating a warning-threshold record: a staff flag and three pairs, each a
 * limit switch with a cap. The pairs cover daily points per account, accounts per payment method,
 * and daily stored-value payments. An SMS template number, a recipient email and the creator go
 * with them. Per the field docs, each switch is 1 for limited and 0 for unlimited, and its cap
 * only matters when the switch is 1, though this class enforces none of this. All numeric fields
 * are boxed, so an unset value is null, not 0.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberWarnCofigCreateReqDto", description = "预警阈值设置CreateReqDto")
public class MemberWarnCofigCreateReqDto extends RequestDto {
    /**
     * 是否员工标识
     */
    @ApiModelProperty(name = "staffLimit", value = "是否员工标识，1是0不限")
    private Integer staffLimit;

    /**
     * 单账号每日积分的次数是否受限
     */
    @ApiModelProperty(name = "pointLimit", value = "单账号每日积分的次数是否受限，1有限，0无限")
    private Integer pointLimit;

    /**
     * 单账号每日积分的次数
     */
    @ApiModelProperty(name = "pointNum", value = "单账号每日积分的次数上限数量")
    private Integer pointNum;

    /**
     * 同一种支付方式的账号个数是否受限
     */
    @ApiModelProperty(name = "payLimit", value = "同一种支付方式的账号个数是否受限，1有限，0无限")
    private Integer payLimit;

    /**
     * 同一种支付方式的账号个数
     */
    @ApiModelProperty(name = "payNum", value = "同一种支付方式的账号个数上限数量")
    private Integer payNum;

    /**
     * 每日使用储值余额支付次数是否受限制
     */
    @ApiModelProperty(name = "memberPayLimit", value = "每日使用储值余额支付次数是否受限，1有限，0无限")
    private Integer memberPayLimit;

    /**
     * 每日使用储值余额支付次数
     */
    @ApiModelProperty(name = "memberPayNum", value = "每日使用储值余额支付次数上限数量")
    private Integer memberPayNum;

    /**
     * 短信模板编号
     */
    @ApiModelProperty(name = "templateId", value = "短信模板编号")
    private String templateId;

    /**
     * 收件人邮箱
     */
    @ApiModelProperty(name = "email", value = "收件人邮箱")
    private String email;

    /** 创建人 */
    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    public Integer getStaffLimit() {
        return staffLimit;
    }

    /**
     * Per its annotation, staffLimit 1 restricts to staff and 0 applies no staff restriction. Any
     * other value is stored without complaint.
     */
    public void setStaffLimit(Integer staffLimit) {
        this.staffLimit = staffLimit;
    }

    public Integer getPointLimit() {
        return pointLimit;
    }

    /**
     * pointLimit and pointNum form a pair. With pointLimit 1 and pointNum 5, an account gets at
     * most five point grants a day. With pointLimit 0, the field docs make pointNum irrelevant.
     * Nothing here checks the pair.
     */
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

    /**
     * payLimit and payNum form a pair. For example, payLimit 1 with payNum 3 allows three accounts
     * on one payment method, while payLimit 0 means no cap, per the annotations.
     */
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

    /**
     * memberPayLimit 1 with memberPayNum 2 allows two stored-value balance payments a day. A value
     * of 0 leaves them uncapped.
     */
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

    /**
     * templateId is a String, not a number, so a template number keeps any leading zeros or
     * letters.
     */
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The email is stored as raw text with no format check.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }
}

/*
 * Holds a change to an existing warning-threshold record, picked by id. It has the same staff
 * flag, the three limit-switch and cap pairs, the SMS template and the email as the create
 * request, with updatePerson in place of createPerson. Per the field docs, the switches again use
 * 1 for limited and 0 for unlimited, and nothing here checks them against their caps. Every field
 * is boxed or a reference, so a field left unset stays null, which differs from an explicit 0.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberWarnCofigUpdateReqDto", description = "预警阈值设置UpdateReqDto")
public class MemberWarnCofigUpdateReqDto extends RequestDto {
    /** id */
    @ApiModelProperty(name = "id", value = "预警阈值设置表id")
    private Long id;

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

    /**
     * updatePerson records who made the change, taking the place of the creator field on the
     * create request.
     */
    @ApiModelProperty(name = "updatePerson", value = "修改人")
    private String updatePerson;

    public Long getId() {
        return id;
    }

    /**
     * The id chooses which threshold record to change. It is stored as given, and a null id is
     * accepted here.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStaffLimit() {
        return staffLimit;
    }

    public void setStaffLimit(Integer staffLimit) {
        this.staffLimit = staffLimit;
    }

    public Integer getPointLimit() {
        return pointLimit;
    }

    /**
     * As on create, pointLimit 1 with pointNum 5 caps an account at five point grants a day, and
     * pointLimit 0 means unlimited. The two values are set separately and not cross-checked.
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
     * memberPayLimit and memberPayNum pair up the same way. For example, 1 and 2 allow two
     * stored-value payments a day.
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
     * templateId stays text, so a template number with leading zeros or letters is kept intact.
     */
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }
}

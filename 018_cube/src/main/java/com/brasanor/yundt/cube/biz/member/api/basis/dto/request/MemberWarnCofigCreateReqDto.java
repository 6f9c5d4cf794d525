/*
 * Carries the settings for creating a warning-threshold configuration: three limit switches, each
 * paired with an upper count, an employee flag, an SMS template id, a recipient email and the
 * creating user. Each field is a plain value with a getter and setter and no validation, so the
 * pairing between a switch and its count exists only in the annotation descriptions.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 预警阈值设置CreateReqDto
 */
@ApiModel(value = "MemberWarnCofigCreateReqDto", description = "预警阈值设置CreateReqDto")
public class MemberWarnCofigCreateReqDto extends RequestDto {

    @ApiModelProperty(name = "staffLimit",value = "是否员工标识，1是0不限")
    private Integer staffLimit;

    /**
     * A switch value of 1 makes pointNum the daily cap and 0 means unlimited; other values are not
     * rejected here. payLimit with payNum and memberPayLimit with memberPayNum follow the same
     * pattern.
     */
    @ApiModelProperty(name = "pointLimit",value = "单账号每日积分的次数是否受限，1有限，0无限")
    private Integer pointLimit;

    /**
     * Kept as given even when pointLimit is 0, and may be null when pointLimit is 1, because no
     * rule links the two fields.
     */
    @ApiModelProperty(name = "pointNum",value = "单账号每日积分的次数上限数量")
    private Integer pointNum;

    @ApiModelProperty(name = "payLimit",value = "同一种支付方式的账号个数是否受限，1有限，0无限")
    private Integer payLimit;

    @ApiModelProperty(name = "payNum",value = "同一种支付方式的账号个数上限数量")
    private Integer payNum;

    @ApiModelProperty(name = "memberPayLimit",value = "每日使用储值余额支付次数是否受限，1有限，0无限")
    private Integer memberPayLimit;

    @ApiModelProperty(name = "memberPayNum",value = "每日使用储值余额支付次数上限数量")
    private Integer memberPayNum;

    @ApiModelProperty(name = "templateId",value = "短信模板编号")
    private String templateId;

    @ApiModelProperty(name = "email",value = "收件人邮箱")
    private String email;

    @ApiModelProperty(name = "createPerson",value = "创建人")
    private String createPerson;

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

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }
}

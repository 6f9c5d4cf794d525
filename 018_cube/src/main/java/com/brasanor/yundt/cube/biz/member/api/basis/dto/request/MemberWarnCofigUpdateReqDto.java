/*
 * Carries the update form of the warning-threshold configuration. It has the same switch, count,
 * template and email fields as the create request, plus an id naming the row to change and the
 * updating user in place of the creator. All members are plain stored values with getters and
 * setters, and no field is validated, so a null id is not rejected here.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 预警阈值设置UpdateReqDto
 */
@ApiModel(value = "MemberWarnCofigUpdateReqDto", description = "预警阈值设置UpdateReqDto")
public class MemberWarnCofigUpdateReqDto extends RequestDto {

    /**
     * The only field the create request lacks; as a Long it may be null, and no constraint here
     * requires it.
     */
    @ApiModelProperty(name = "id",value = "预警阈值设置表id")
    private Long id;

    /**
     * Per its description, 1 restricts the rule to employees and 0 means no restriction; the value
     * is stored unchecked.
     */
    @ApiModelProperty(name = "staffLimit",value = "是否员工标识，1是0不限")
    private Integer staffLimit;

    /**
     * A value of 1 makes pointNum the daily cap and 0 leaves it unlimited, mirroring
     * payLimit/payNum and memberPayLimit/memberPayNum; values other than 0 and 1 pass unchecked.
     */
    @ApiModelProperty(name = "pointLimit",value = "单账号每日积分的次数是否受限，1有限，0无限")
    private Integer pointLimit;

    /**
     * No code here ties this count to pointLimit, so a count sent with the switch at 0 is kept as
     * is.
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

    /**
     * Takes the place of createPerson from the create request; not validated.
     */
    @ApiModelProperty(name = "updatePerson",value = "修改人")
    private String updatePerson;

    public Long getId() {
        return id;
    }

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

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }
}

/*
 * Holds one contact's details: name, position, a main mobile number, a backup mobile number, a
 * telephone number and a postcode, scoped by tenant, application instance, user and organisation
 * ids, plus a status flag. It adds these to BaseDto through plain getter and setter pairs with no
 * validation, so any field can be null and nothing here stops two contacts from both being marked
 * as the default.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 联系人信息
 */
@ApiModel(value = "ContactsInfoDto", description = "联系人信息")
public class ContactsInfoDto extends BaseDto {

    /**
     * The four id fields link the contact to its tenant, instance, user and organisation, and none
     * is required by this class.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    /**
     * Only the value 1 is documented, meaning default contact, and since the setter takes any
     * Integer, other values and null pass through unchanged.
     */
    @ApiModelProperty(name = "status", value = "状态:1默认联系人")
    private Integer status;

    @ApiModelProperty(name = "linkName", value = "联系人")
    private String linkName;

    /**
     * In this class position is a job title documented as such, separate from any employee number.
     */
    @ApiModelProperty(name = "position", value = "职位")
    private String position;

    /**
     * phoneNum, reserveMobile and tel are all Strings, so country prefixes, dashes and leading
     * zeros survive as entered.
     */
    @ApiModelProperty(name = "phoneNum", value = "手机号")
    private String phoneNum;

    @ApiModelProperty(name = "reserveMobile", value = "备用手机号")
    private String reserveMobile;

    @ApiModelProperty(name = "tel", value = "电话")
    private String tel;

    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getReserveMobile() {
        return reserveMobile;
    }

    public void setReserveMobile(String reserveMobile) {
        this.reserveMobile = reserveMobile;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

}

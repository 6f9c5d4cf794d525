/*
 * Carries a partner-person relation row for responses as string properties with plain accessors,
 * built on BaseRespDto.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>合作人员关系表Dto</p>
 */
@ApiModel(value = "TbPersonPartnerRelRespDto", description = "Eo对象")
public class TbPersonPartnerRelRespDto extends BaseRespDto {

    /**
     * Every field here is a String with an empty description in its annotation, so the generated
     * docs show only the property names.
     */
    @ApiModelProperty(name = "rowId", value = "")
    private String rowId;

    @ApiModelProperty(name = "fullName", value = "")
    private String fullName;

    @ApiModelProperty(name = "empNo", value = "")
    private String empNo;

    @ApiModelProperty(name = "phoneNumber", value = "")
    private String phoneNumber;

    @ApiModelProperty(name = "customerId", value = "")
    private String customerId;

    @ApiModelProperty(name = "name", value = "")
    private String name;

    @ApiModelProperty(name = "masterOuId", value = "")
    private String masterOuId;

    @ApiModelProperty(name = "roleType", value = "")
    private String roleType;

    @ApiModelProperty(name = "roleTypeName", value = "")
    private String roleTypeName;

    /**
     * Setters come before getters here, but each pair only reads or writes its own field, so the
     * order of calls does not matter.
     */
    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getRowId() {
        return rowId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setMasterOuId(String masterOuId) {
        this.masterOuId = masterOuId;
    }

    public String getMasterOuId() {
        return masterOuId;
    }

    /**
     * roleType and roleTypeName are independent fields. Setting one never fills or changes the
     * other.
     */
    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getRoleTypeName() {
        return roleTypeName;
    }

    public void setRoleTypeName(String roleTypeName) {
        this.roleTypeName = roleTypeName;
    }
}

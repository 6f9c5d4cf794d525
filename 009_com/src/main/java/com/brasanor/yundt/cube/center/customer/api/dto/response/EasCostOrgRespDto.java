/*
 * Response object carrying one EAS financial organization record: identifiers, organization codes
 * and names, cost-center and administration codes with their display names, a status with its
 * display name, two timing values, and a linked organization id. It extends BaseRespDto and adds
 * only private fields with plain getters and setters, with no validation or conversion, so every
 * field may be null.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * EAS财务组织Eo对象
 */
@ApiModel(value="EasCostOrgRespDto", description="EAS财务组织Eo对象")
public class EasCostOrgRespDto extends BaseRespDto {
    /**
     * 主键ID
     */
    @ApiModelProperty(name="id", value="主键ID")
    private Long id;

    /**
     * easId and easOrgCode are separate strings; nothing in this class ties one to the other, so
     * each must be set on its own.
     */
    @ApiModelProperty(name="easId", value="")
    private String easId;

    @ApiModelProperty(name="easOrgCode", value="")
    private String easOrgCode;

    @ApiModelProperty(name="orgName", value="")
    private String orgName;

    /**
     * Holds another organization's code as plain text rather than a reference to another instance
     * of this class, so following it means looking up a second record by this value.
     */
    @ApiModelProperty(name="supEasOrgCode", value="")
    private String supEasOrgCode;

    @ApiModelProperty(name="orgCompany", value="")
    private String orgCompany;

    @ApiModelProperty(name="orgType", value="")
    private String orgType;

    /**
     * Each code field here (costCenter, administration, orgStatus) is paired with a separate Name
     * field; setting one does not update the other, so a caller must fill both to keep them
     * consistent.
     */
    @ApiModelProperty(name="costCenter", value="")
    private String costCenter;

    @ApiModelProperty(name="costCenterName", value="")
    private String costCenterName;

    @ApiModelProperty(name="administration", value="")
    private String administration;

    @ApiModelProperty(name="administrationName", value="")
    private String administrationName;

    @ApiModelProperty(name="orgStatus", value="")
    private String orgStatus;

    @ApiModelProperty(name="orgStatusName", value="")
    private String orgStatusName;

    /**
     * lastExecuteTime is a String while updateTime is a java.util.Date, so the two timing values
     * serialize differently and cannot be compared without parsing the string first.
     */
    @ApiModelProperty(name="lastExecuteTime", value="")
    private String lastExecuteTime;

    /**
     * The setter stores the given Date reference and the getter returns that same mutable object,
     * so changing the Date through either side alters this object as well.
     */
    @ApiModelProperty(name="updateTime", value="")
    private Date updateTime;

    /**
     * 组织id
     */
    @ApiModelProperty(name="orgId", value="组织id")
    private Long orgId;

    /**
     * Every setter and getter in this class passes its value through unchanged; null is accepted
     * for every field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setEasId(String easId) {
        this.easId = easId;
    }

    public String getEasId() {
        return this.easId;
    }

    public void setEasOrgCode(String easOrgCode) {
        this.easOrgCode = easOrgCode;
    }

    public String getEasOrgCode() {
        return this.easOrgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public void setSupEasOrgCode(String supEasOrgCode) {
        this.supEasOrgCode = supEasOrgCode;
    }

    public String getSupEasOrgCode() {
        return this.supEasOrgCode;
    }

    public void setOrgCompany(String orgCompany) {
        this.orgCompany = orgCompany;
    }

    public String getOrgCompany() {
        return this.orgCompany;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getOrgType() {
        return this.orgType;
    }

    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    public String getCostCenter() {
        return this.costCenter;
    }

    public void setCostCenterName(String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public String getCostCenterName() {
        return this.costCenterName;
    }

    public void setAdministration(String administration) {
        this.administration = administration;
    }

    public String getAdministration() {
        return this.administration;
    }

    public void setAdministrationName(String administrationName) {
        this.administrationName = administrationName;
    }

    public String getAdministrationName() {
        return this.administrationName;
    }

    public void setOrgStatus(String orgStatus) {
        this.orgStatus = orgStatus;
    }

    public String getOrgStatus() {
        return this.orgStatus;
    }

    public void setOrgStatusName(String orgStatusName) {
        this.orgStatusName = orgStatusName;
    }

    public String getOrgStatusName() {
        return this.orgStatusName;
    }

    public void setLastExecuteTime(String lastExecuteTime) {
        this.lastExecuteTime = lastExecuteTime;
    }

    public String getLastExecuteTime() {
        return this.lastExecuteTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * orgId is a numeric id separate from the string organization codes above; nothing in this
     * class keeps the two in step.
     */
    public Long getOrgId() {
        return this.orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}

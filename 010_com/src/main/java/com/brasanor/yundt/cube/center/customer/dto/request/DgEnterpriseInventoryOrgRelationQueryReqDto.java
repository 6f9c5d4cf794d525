/*
 * Gathers the filters for a paged query of sales-company to inventory-ownership organization
 * relations, with paging supplied by the BasePageDto superclass. Filters come in two forms: single
 * codes described as fuzzy matches and lists described as exact matches. These sit alongside
 * creation and update time windows, a root organization, names and a status. All fields start null
 * and the setters store values as given, so any filter left unset is simply absent; how the query
 * combines them is decided by the code that reads this object.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "DgEnterpriseInventoryOrgRelationQueryReqDto", description = "销售公司货权组织关系dto")
public class DgEnterpriseInventoryOrgRelationQueryReqDto extends BasePageDto {

    /**
     * The setter keeps the caller's list reference rather than a copy, so changing that list
     * afterwards changes this request; an empty list and a null list are distinct values that the
     * reader may treat differently.
     */
    @ApiModelProperty(name = "enterpriseCodeList", value = "销售公司编码列表（精确）")
    private List<String> enterpriseCodeList;

    /**
     * The start and end of each time window are separate Date fields with no check that start
     * precedes end; for example a createTimeStart later than createTimeEnd is accepted here
     * unchanged.
     */
    @ApiModelProperty(name = "updateTimeEnd", value = "更新时间结束")
    private Date updateTimeEnd;

    /**
     * Described as a fuzzy match, in contrast to enterpriseCodeList, which is described as exact;
     * both may be set in the same request.
     */
    @ApiModelProperty(name = "enterpriseCode", value = "销售公司编码（模糊）")
    private String enterpriseCode;

    @ApiModelProperty(name = "createTimeEnd", value = "创建时间结束")
    private Date createTimeEnd;

    @ApiModelProperty(name = "inventoryOrgCodeList", value = "货权组织编码列表（精确）")
    private List<String> inventoryOrgCodeList;

    @ApiModelProperty(name = "inventoryOrgCode", value = "货权组织编码（模糊）")
    private String inventoryOrgCode;

    @ApiModelProperty(name = "createTimeStart", value = "创建时间开始")
    private Date createTimeStart;

    @ApiModelProperty(name = "updateTimeStart", value = "更新时间开始")
    private Date updateTimeStart;

    @ApiModelProperty(name = "organizationId", value = "根组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "inventoryOrgName", value = "货权组织名称")
    private String inventoryOrgName;

    @ApiModelProperty(name = "inventoryOrgIdList", value = "货权组织id列表（精确）")
    private List<Long> inventoryOrgIdList;

    @ApiModelProperty(name = "enterpriseName", value = "销售公司名称")
    private String enterpriseName;

    /**
     * Status uses 0 for disabled and 1 for enabled, the opposite of the status field in
     * DgUpdateCustomerItemStatusPolicyDto, where 1 means disabled.
     */
    @ApiModelProperty(name = "status", value = "状态 0:禁用 1:启用")
    private Integer status;

    public void setEnterpriseCodeList(final List<String> enterpriseCodeList) {
        this.enterpriseCodeList = enterpriseCodeList;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setEnterpriseCode(final String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setInventoryOrgCodeList(final List<String> inventoryOrgCodeList) {
        this.inventoryOrgCodeList = inventoryOrgCodeList;
    }

    public void setInventoryOrgCode(final String inventoryOrgCode) {
        this.inventoryOrgCode = inventoryOrgCode;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setInventoryOrgName(final String inventoryOrgName) {
        this.inventoryOrgName = inventoryOrgName;
    }

    public void setInventoryOrgIdList(final List<Long> inventoryOrgIdList) {
        this.inventoryOrgIdList = inventoryOrgIdList;
    }

    public void setEnterpriseName(final String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public List<String> getEnterpriseCodeList() {
        return enterpriseCodeList;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public List<String> getInventoryOrgCodeList() {
        return inventoryOrgCodeList;
    }

    public String getInventoryOrgCode() {
        return inventoryOrgCode;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getInventoryOrgName() {
        return inventoryOrgName;
    }

    public List<Long> getInventoryOrgIdList() {
        return inventoryOrgIdList;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public Integer getStatus() {
        return status;
    }
}

/*
 * Holds an EAS finance organization record as a request. It carries identifiers, name, parent
 * organization code, company and type, cost center and administration codes with their names,
 * status with its name, and a last execution time. It also carries paging values and a lower bound
 * on update time. Every accessor is hand-written and only reads or writes its field, with no
 * checks or conversions.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * EAS财务组织Eo对象
 * </p>
 *
 */
@ApiModel(value = "EasCostOrgReqDto", description = "EAS财务组织Eo对象")
public class EasCostOrgReqDto extends RequestDto{
	
    /**
     * Primary key; it may be null, since nothing in this class requires it.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "easId", value = "")
    private String easId;

    @ApiModelProperty(name = "easOrgCode", value = "")
    private String easOrgCode;

    @ApiModelProperty(name = "orgName", value = "")
    private String orgName;

    /**
     * Parent EAS organization, held as a code string rather than as a reference to another object.
     */
    @ApiModelProperty(name = "supEasOrgCode", value = "")
    private String supEasOrgCode;

    @ApiModelProperty(name = "orgCompany", value = "")
    private String orgCompany;

    @ApiModelProperty(name = "orgType", value = "")
    private String orgType;

    @ApiModelProperty(name = "costCenter", value = "")
    private String costCenter;

    @ApiModelProperty(name = "costCenterName", value = "")
    private String costCenterName;

    @ApiModelProperty(name = "administration", value = "")
    private String administration;

    @ApiModelProperty(name = "administrationName", value = "")
    private String administrationName;
    
    @ApiModelProperty(name = "orgStatus", value = "")
    private String orgStatus;
    
    @ApiModelProperty(name = "orgStatusName", value = "")
    private String orgStatusName;
    
    /**
     * Kept as a String, not a Date, so no date parsing or format check happens in this class.
     */
    @ApiModelProperty(name = "lastExecuteTime", value = "")
    private String lastExecuteTime;
    
    
    /**
     * Neither paging field has a default or a Swagger annotation, so both stay null unless the
     * caller sets them, and neither appears in the generated API docs.
     */
    private  Integer pageNum;
    private  Integer pageSize;
    
    /**
     * Only the start of an update-time range is carried; there is no matching end field.
     */
    @ApiModelProperty(name = "updateTimeStart", value = "更新时间开始")
    private Date updateTimeStart;
    
    /**
     * Returns the stored Date reference itself, so changing the returned object also changes this
     * DTO's value.
     */
    public Date getUpdateTimeStart() {
		return updateTimeStart;
	}

	/**
	 * Keeps the caller's Date reference, so later changes to that object show through the getter.
	 */
	public void setUpdateTimeStart(Date updateTimeStart) {
		this.updateTimeStart = updateTimeStart;
	}

	public Integer getPageNum() {
		return pageNum;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	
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
	
	/**
	 * The status code and its display name are separate fields, and nothing here keeps them
	 * consistent with each other.
	 */
	public String getOrgStatus() {
		return orgStatus;
	}
	public void setOrgStatus(String orgStatus) {
		this.orgStatus = orgStatus;
	}
	public String getOrgStatusName() {
		return orgStatusName;
	}
	public void setOrgStatusName(String orgStatusName) {
		this.orgStatusName = orgStatusName;
	}
	public String getLastExecuteTime() {
		return lastExecuteTime;
	}
	public void setLastExecuteTime(String lastExecuteTime) {
		this.lastExecuteTime = lastExecuteTime;
	}
	  
}

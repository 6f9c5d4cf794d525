/*
 * Reports a company's audit status to API callers. Alongside the status it bundles the audit id,
 * the customer id and business type, the company and organisation ids in a nested DTO, and the
 * list of trading relationships. Plain setters and getters store and return each value unchanged.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DgCompanyStatusRespDto", description = "公司状态")
public class DgCompanyStatusRespDto extends BaseDto {
    @ApiModelProperty(name = "auditId", value = "审核id")
    private Long auditId;

    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through this object. The list may also be null or empty.
     */
    @ApiModelProperty(name = "relationList", value = "交易关系")
    private List<DgOrgCustomerRelationRespDto> relationList;

    @ApiModelProperty(name = "customerBusinessType", value = "客户业务类型")
    private Integer customerBusinessType;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "companyDto", value = "公司id和自己的组织id")
    private DgRCompanyOrganizationRespDto companyDto;

    /**
     * Per its description: 1 pending, 2 approved, 3 rejected, 4 draft (saved but not submitted), 5
     * does not exist, 6 company exists but is not yet your customer, 7 customer already exists in
     * the baseline goods system. Any other Integer is stored without complaint.
     */
    @ApiModelProperty(name = "status", value = "审核状态 1:待审核，2：审核通过，3:不通过,4:待提交（暂存状态）,5:不存在，6:该公司已存在（但还不是您的客户）7:客户已存在（存在于商品基线系统）")
    private Integer status;

    public void setAuditId(Long auditId) {
        this.auditId = auditId;
    }

    public void setRelationList(List<DgOrgCustomerRelationRespDto> relationList) {
        this.relationList = relationList;
    }

    public void setCustomerBusinessType(Integer customerBusinessType) {
        this.customerBusinessType = customerBusinessType;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setCompanyDto(DgRCompanyOrganizationRespDto companyDto) {
        this.companyDto = companyDto;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getAuditId() {
        return auditId;
    }

    public List<DgOrgCustomerRelationRespDto> getRelationList() {
        return relationList;
    }

    public Integer getCustomerBusinessType() {
        return customerBusinessType;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public DgRCompanyOrganizationRespDto getCompanyDto() {
        return companyDto;
    }

    public Integer getStatus() {
        return status;
    }
}

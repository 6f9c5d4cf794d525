/*
 * Response object linking one customer to one organization under a tenant, holding the customer
 * both by numeric id and by code. It extends BaseRespDto and only stores values through plain
 * setters and getters, with no checks, so any field may be null.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * EAS客户组织租户关系Eo对象
 */
@ApiModel(value="EasCustomerOrgRelationRespDto", description="EAS客户组织租户关系Eo对象")
public class EasCustomerOrgRelationRespDto extends BaseRespDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name="id", value="主键ID")
    private Long id;

    /**
     * 客户ID
     */
    @ApiModelProperty(name="customerId", value="客户ID")
    private Long customerId;

    /**
     * 客户编号
     */
    @ApiModelProperty(name="customerCode", value="客户编号")
    private String customerCode;

    /**
     * 组织ID
     */
    @ApiModelProperty(name="orgId", value="组织ID")
    private Long orgId;

    /**
     * 租户编号
     */
    @ApiModelProperty(name="tenantCode", value="租户编号")
    private String tenantCode;

    /**
     * The id identifies the relation record itself, apart from customerId and orgId.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * customerId and customerCode both identify the customer; setting one leaves the other
     * untouched, so a caller must set both if consumers may read either.
     */
    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    /**
     * tenantCode is plain text with no format check; a null value is stored and returned as null.
     */
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }
}

/*
 * Carries a link between a customer, an organization and a tenant as a request. The customer is
 * given by both numeric ID and code, the organization by ID and the tenant by code. Only the
 * customer code and the tenant code carry constraints, so the IDs may be null.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * EAS客户组织租户关系Eo对象
 * </p>
 *
 */
@ApiModel(value = "EasCustomerOrgRelationReqDto", description = "EAS客户组织租户关系Eo对象")
public class EasCustomerOrgRelationReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;
    
    @NotBlank(message="客户编号不能为空")
    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;
    
    /**
     * Follows the same rule as the customer code, with its own message.
     */
    @NotBlank(message="租户编号不能为空")
    @ApiModelProperty(name = "tenantCode", value = "租户编号")
    private String tenantCode;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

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

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }
}

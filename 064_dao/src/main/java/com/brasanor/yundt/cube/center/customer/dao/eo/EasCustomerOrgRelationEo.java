/*
 * Maps the cs_eas_customer_org_relation table, where each row relates a customer to an
 * organization and a tenant.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>EAS客户组织租户关系表</p>
 */
@Table(name = "cs_eas_customer_org_relation")
public class EasCustomerOrgRelationEo extends CubeBaseEo {

    /**
     * The customer is recorded both by id and by code, and this class does not check that the two
     * match.
     */
    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "customer_code")
    private String customerCode;

    /**
     * The organization is held by a numeric id, while the tenant is held by a string code.
     */
    @Column(name = "org_id")
    private Long orgId;

    @Column(name = "tenant_code")
    private String tenantCode;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}

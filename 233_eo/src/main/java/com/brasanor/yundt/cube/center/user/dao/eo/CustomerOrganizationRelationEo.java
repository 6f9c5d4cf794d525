/*
 * Links one customer to one organization as a us_r_customer_organization row holding just the two
 * ids.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 客户、组织机构关系Eo
 */
@Table(name = "us_r_customer_organization")
public class CustomerOrganizationRelationEo extends CubeBaseEo {

    @Column(name = "customer_id")
    private Long customerId;

    /**
     * Both ids are Long, so either may be null on a half-built row. The setters store them without
     * checking that the customer or organization exists.
     */
    @Column(name = "organization_id")
    private Long organizationId;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}

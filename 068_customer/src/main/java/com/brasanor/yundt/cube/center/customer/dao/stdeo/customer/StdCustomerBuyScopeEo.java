/*
 * Maps one row of cs_customer_buy_scope, one entry per customer, business id and business type.
 * The class holds the three columns and adds no logic.
 */
package com.brasanor.yundt.cube.center.customer.dao.stdeo.customer;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Maps one row of cs_customer_buy_scope: one customer, one business id under one business type.
 */
@Table(name = "cs_customer_buy_scope")
public class StdCustomerBuyScopeEo extends CubeBaseEo {

    @Column(name = "customer_id")
    private Long customerId;

    /**
     * Nothing here checks that this id exists under the businessType on the same row.
     */
    @Column(name = "business_id")
    private Long businessId;

    @Column(name = "business_type")
    private String businessType;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}

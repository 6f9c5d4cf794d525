/*
 * Maps the cs_customer_receiving table, where each row is a recipient of a customer's deliveries,
 * with a name and a phone number.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>客户收货人表</p>
 */
@Table(name = "cs_customer_receiving")
public class CustomerReceivingEo extends CubeBaseEo {

    /**
     * customerId is a plain Long column, and this class places no limit on how many recipient rows
     * one customer has.
     */
    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "name")
    private String name;

    @Column(name = "phone")
    private String phone;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

/*
 * Maps the cs_customer_property_info table, where each row links one customer to one property and
 * to one chosen value of that property, all three held as Long ids.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 客户属性扩展表: 客户与其属性(cs_customer_property)的属性值(cs_customer_property_value)的关联。
 */
@Table(name = "cs_customer_property_info")
public class CustomerPropertyInfoEo extends CubeBaseEo {

    /**
     * The ids are plain columns with no mapped relations, so loading a row does not load the
     * customer, property or value; each must be resolved separately.
     */
    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "property_id")
    private Long propertyId;

    @Column(name = "property_value_id")
    private Long propertyValueId;

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public void setPropertyId(Long propertyId) {
        this.propertyId = propertyId;
    }

    public Long getPropertyId() {
        return this.propertyId;
    }

    public void setPropertyValueId(Long propertyValueId) {
        this.propertyValueId = propertyValueId;
    }

    public Long getPropertyValueId() {
        return this.propertyValueId;
    }

}

/*
 * Maps a row of table cs_customer_property_value to a Java object via JPA, pairing a Long
 * property_id with a String value and extending CubeBaseEo. The value is stored as text whatever
 * the property, through plain accessors.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_customer_property_value")
public class CustomerPropertyValueEo extends CubeBaseEo {

    @Column(name = "property_id")
    private Long propertyId;

    @Column(name = "value")
    private String value;

    public void setPropertyId(Long propertyId) {
        this.propertyId = propertyId;
    }

    public Long getPropertyId() {
        return this.propertyId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

}

/*
 * Maps the cs_customer_property table, where each row names one customer property.
 * CustomerPropertyInfoEo refers to a property by its id.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>客户自定义属性表</p>
 */
@Table(name = "cs_customer_property")
public class CustomerPropertyEo extends CubeBaseEo {

    @Column(name = "name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Binds the standard customer columns to cs_customer and adds a static factory.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;

import javax.persistence.Table;

/**
 * 客户表
 */
@Table(name = "cs_customer")
public class CustomerEo extends StdCustomerEo {

    /**
     * Delegates creation to BaseEo.newInstance with this class instead of calling the constructor.
     */
    public static CustomerEo newInstance() {
        return BaseEo.newInstance(CustomerEo.class);
    }
}

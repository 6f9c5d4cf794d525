/*
 * Entity for the cs_customer_type table, with a static factory for new instances.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerTypeEo;

import javax.persistence.Table;

/**
 * <p>
 * 类型
 * </p>
 *
 */
@Table(name = "cs_customer_type")
public class CustomerTypeEo extends StdCustomerTypeEo {

    /**
     * Returns a fresh object from the no-argument constructor directly, not through the BaseEo
     * factory.
     */
    public static CustomerTypeEo newInstance(){
        return new CustomerTypeEo();
    }
    
    

}

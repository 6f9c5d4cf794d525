/*
 * Entity for the cs_customer_status table, with a static factory that builds instances through the
 * shared BaseEo factory.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerStatusEo;

import javax.persistence.Table;

/**
 * <p>
 * 状态
 * </p>
 *
 */
@Table(name = "cs_customer_status")
public class CustomerStatusEo extends StdCustomerStatusEo{
    /**
     * Passes this class to BaseEo.newInstance, so creation goes through that factory rather than a
     * constructor.
     */
    public static CustomerStatusEo newInstance(){
        return BaseEo.newInstance(CustomerStatusEo.class);
    }
}

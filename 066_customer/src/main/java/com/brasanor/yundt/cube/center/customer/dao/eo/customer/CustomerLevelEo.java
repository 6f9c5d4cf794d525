/*
 * Entity for the cs_customer_level table, with a static factory that builds instances through the
 * shared BaseEo factory.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerLevelEo;

import javax.persistence.Table;

/**
 * <p>
 * 等级
 * </p>
 *
 */
@Table(name = "cs_customer_level")
public class CustomerLevelEo extends StdCustomerLevelEo {
    /**
     * Passes this class to BaseEo.newInstance, so creation goes through that factory rather than a
     * constructor.
     */
    public static CustomerLevelEo newInstance() {
        return BaseEo.newInstance(CustomerLevelEo.class);
    }
}

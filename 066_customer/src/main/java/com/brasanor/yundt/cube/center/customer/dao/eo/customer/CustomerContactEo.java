/*
 * Entity for the cs_customer_contact table, with a static factory that builds instances through
 * the shared BaseEo factory.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerContactEo;

import javax.persistence.Table;

/**
 * <p>
 * 联系人
 * </p>
 *
 */
@Table(name = "cs_customer_contact")
public class CustomerContactEo extends StdCustomerContactEo {
    /**
     * Passes this class to BaseEo.newInstance, so creation goes through that factory rather than a
     * constructor.
     */
    public static CustomerContactEo newInstance() {
        return BaseEo.newInstance(CustomerContactEo.class);
    }
}

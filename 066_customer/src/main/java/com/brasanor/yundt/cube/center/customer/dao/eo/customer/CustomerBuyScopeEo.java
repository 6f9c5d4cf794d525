/*
 * Entity for the cs_customer_buy_scope table, with a static factory that builds instances through
 * the shared BaseEo factory.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerBuyScopeEo;

import javax.persistence.Table;

/**
 * <p>
 * 经营范围表
 * </p>
 *
 */
@Table(name = "cs_customer_buy_scope")
public class CustomerBuyScopeEo extends StdCustomerBuyScopeEo {
    /**
     * Passes this class to BaseEo.newInstance, so creation goes through that factory rather than a
     * constructor.
     */
    public static CustomerBuyScopeEo newInstance() {
        return BaseEo.newInstance(CustomerBuyScopeEo.class);
    }
}

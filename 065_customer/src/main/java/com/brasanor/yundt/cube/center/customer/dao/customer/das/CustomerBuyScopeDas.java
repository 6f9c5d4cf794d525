/*
 * Data-access bean for CustomerBuyScopeEo rows with a String key type; all of its operations are
 * inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.das;

import com.brasanor.yundt.cube.center.customer.dao.customer.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerBuyScopeEo;

import org.springframework.stereotype.Repository;

@Repository
public class CustomerBuyScopeDas extends AbstractBaseDas<CustomerBuyScopeEo, String> {
}

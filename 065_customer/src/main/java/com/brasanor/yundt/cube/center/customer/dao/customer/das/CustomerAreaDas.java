/*
 * Data-access bean for CustomerAreaEo rows keyed by Long; every operation comes from
 * AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.das;

import com.brasanor.yundt.cube.center.customer.dao.customer.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerAreaEo;

import org.springframework.stereotype.Repository;

@Repository
public class CustomerAreaDas extends AbstractBaseDas<CustomerAreaEo, Long> {
}

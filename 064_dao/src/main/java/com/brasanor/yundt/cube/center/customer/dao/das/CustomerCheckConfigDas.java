/*
 * Spring data-access service for CustomerCheckConfigEo records with String keys, adding nothing to
 * the operations inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerCheckConfigEo;

import org.springframework.stereotype.Service;

@Service
public class CustomerCheckConfigDas extends AbstractBaseDas<CustomerCheckConfigEo, String> {

}

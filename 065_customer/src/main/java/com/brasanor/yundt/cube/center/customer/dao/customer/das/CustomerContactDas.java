/*
 * Service bean giving CustomerContactEo access with a String key type, entirely through operations
 * inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.das;

import com.brasanor.yundt.cube.center.customer.dao.customer.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerContactEo;

import org.springframework.stereotype.Service;

@Service
public class CustomerContactDas extends AbstractBaseDas<CustomerContactEo,String> {

}

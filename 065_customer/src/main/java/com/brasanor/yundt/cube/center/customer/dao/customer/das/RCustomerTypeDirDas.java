/*
 * Service bean giving RCustomerTypeDirEo access with a String key type; every operation is
 * inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.das;

import com.brasanor.yundt.cube.center.customer.dao.customer.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerTypeDirEo;

import org.springframework.stereotype.Service;

@Service
public class RCustomerTypeDirDas extends AbstractBaseDas<RCustomerTypeDirEo, String> {

}

/*
 * Registers the hd employee customer service as bean hd_IEmployeeCustomerService, inheriting
 * AbstractEmployeeCustomerServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmployeeCustomerServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_IEmployeeCustomerService")
public class HdEmployeeCustomerServiceImpl extends AbstractEmployeeCustomerServiceImpl {

}

/*
 * Publishes the inherited employee–customer logic as Spring bean bd_IEmployeeCustomerService, with
 * no overrides of its own.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmployeeCustomerServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_IEmployeeCustomerService")
public class BdEmployeeCustomerServiceImpl extends AbstractEmployeeCustomerServiceImpl {
}

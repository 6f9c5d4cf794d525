/*
 * Exposes the inherited customer business logic unchanged as Spring bean
 * bd_ICustomerBusinessService for name-based injection.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerBusinessServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerBusinessService")
public class BdCustomerBusinessServiceImpl extends AbstractCustomerBusinessServiceImpl {
}

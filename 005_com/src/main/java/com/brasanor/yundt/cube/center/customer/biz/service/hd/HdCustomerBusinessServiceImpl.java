/*
 * Registers the hd customer business service as bean hd_ICustomerBusinessService, inheriting
 * AbstractCustomerBusinessServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerBusinessServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerBusinessService")
public class HdCustomerBusinessServiceImpl extends AbstractCustomerBusinessServiceImpl {

}

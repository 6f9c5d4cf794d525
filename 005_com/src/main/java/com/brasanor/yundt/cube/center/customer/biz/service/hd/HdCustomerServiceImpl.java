/*
 * Registers the hd customer service as bean hd_IPjCustomerService, inheriting
 * AbstractCustomerServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_IPjCustomerService")
public class HdCustomerServiceImpl extends AbstractCustomerServiceImpl {

}

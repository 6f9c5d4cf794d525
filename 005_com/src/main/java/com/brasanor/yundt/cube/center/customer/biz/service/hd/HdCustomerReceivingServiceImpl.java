/*
 * Registers the hd customer receiving service as bean hd_ICustomerReceivingService, inheriting
 * AbstractCustomerReceivingServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerReceivingServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerReceivingService")
public class HdCustomerReceivingServiceImpl extends AbstractCustomerReceivingServiceImpl {

}

/*
 * Registers the inherited customer receiving logic as Spring bean bd_ICustomerReceivingService,
 * adding no behavior.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerReceivingServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerReceivingService")
public class BdCustomerReceivingServiceImpl extends AbstractCustomerReceivingServiceImpl {
}

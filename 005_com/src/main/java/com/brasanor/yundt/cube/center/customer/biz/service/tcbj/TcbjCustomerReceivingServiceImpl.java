/*
 * Registers the Spring bean tcbj_ICustomerReceivingService, which declares no members, so all
 * behaviour comes from AbstractCustomerReceivingServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerReceivingServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerReceivingService")
public class TcbjCustomerReceivingServiceImpl extends AbstractCustomerReceivingServiceImpl {
}

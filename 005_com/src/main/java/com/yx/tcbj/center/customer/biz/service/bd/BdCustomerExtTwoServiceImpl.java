/*
 * Registers AbstractCustomerExtTwoServiceImpl's behavior unchanged as Spring bean
 * bd_ICustomerExtTwoService, adding no own code.
 */
package com.yx.tcbj.center.customer.biz.service.bd;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerExtTwoServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerExtTwoService")
public class BdCustomerExtTwoServiceImpl extends AbstractCustomerExtTwoServiceImpl {
}

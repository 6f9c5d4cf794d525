/*
 * Registers AbstractCustomerExtThreeServiceImpl's behavior unchanged as Spring bean
 * bd_ICustomerExtThreeService, adding no code of its own.
 */
package com.yx.tcbj.center.customer.biz.service.bd;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerExtThreeServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerExtThreeService")
public class BdCustomerExtThreeServiceImpl extends AbstractCustomerExtThreeServiceImpl {
}

/*
 * Registers, under the bean name tcbj_ICustomerReceivingQueryApi, a query API that adds nothing
 * and inherits everything from AbstractCustomerReceivingQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerReceivingQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerReceivingQueryApi")
public class TcbjCustomerReceivingQueryApiImpl extends AbstractCustomerReceivingQueryApiImpl {
}

/*
 * Registers the Spring bean hd_ICustomerReceivingQueryApi; the class declares no members, so all
 * behavior comes from AbstractCustomerReceivingQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerReceivingQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerReceivingQueryApi")
public class HdCustomerReceivingQueryApiImpl extends AbstractCustomerReceivingQueryApiImpl {
}

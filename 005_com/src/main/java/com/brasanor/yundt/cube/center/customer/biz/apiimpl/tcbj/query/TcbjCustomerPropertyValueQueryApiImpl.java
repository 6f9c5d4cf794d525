/*
 * Registers, under the bean name tcbj_ICustomerPropertyValueQueryApi, a property value query API
 * that adds nothing and inherits everything from AbstractCustomerPropertyValueQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerPropertyValueQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerPropertyValueQueryApi")
public class TcbjCustomerPropertyValueQueryApiImpl extends AbstractCustomerPropertyValueQueryApiImpl {
}

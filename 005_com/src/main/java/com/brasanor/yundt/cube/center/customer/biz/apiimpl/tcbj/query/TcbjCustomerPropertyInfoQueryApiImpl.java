/*
 * Registers, under the bean name tcbj_ICustomerPropertyInfoQueryApi, a query API that adds nothing
 * and inherits everything from AbstractCustomerPropertyInfoQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerPropertyInfoQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerPropertyInfoQueryApi")
public class TcbjCustomerPropertyInfoQueryApiImpl extends AbstractCustomerPropertyInfoQueryApiImpl {
}

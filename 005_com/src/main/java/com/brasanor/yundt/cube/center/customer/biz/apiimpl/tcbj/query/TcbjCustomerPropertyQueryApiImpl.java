/*
 * Registers, under the bean name tcbj_ICustomerPropertyQueryApi, a query API that adds nothing and
 * inherits everything from AbstractCustomerPropertyQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerPropertyQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerPropertyQueryApi")
public class TcbjCustomerPropertyQueryApiImpl extends AbstractCustomerPropertyQueryApiImpl {
}

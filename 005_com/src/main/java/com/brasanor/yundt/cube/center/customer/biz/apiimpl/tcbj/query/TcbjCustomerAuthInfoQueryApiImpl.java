/*
 * Registers, under the bean name tcbj_ICustomerAuthInfoQueryApi, a query API that adds nothing and
 * inherits everything from AbstractCustomerAuthInfoQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerAuthInfoQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerAuthInfoQueryApi")
public class TcbjCustomerAuthInfoQueryApiImpl extends AbstractCustomerAuthInfoQueryApiImpl {
}

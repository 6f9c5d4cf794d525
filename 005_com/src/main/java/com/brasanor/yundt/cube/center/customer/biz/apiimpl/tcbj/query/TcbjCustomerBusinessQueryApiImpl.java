/*
 * Registers, under the bean name tcbj_ICustomerBusinessQueryApi, a query API that adds nothing and
 * inherits everything from AbstractCustomerBusinessQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerBusinessQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerBusinessQueryApi")
public class TcbjCustomerBusinessQueryApiImpl extends AbstractCustomerBusinessQueryApiImpl {
}

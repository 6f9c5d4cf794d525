/*
 * Registers, under the bean name tcbj_ICustomerCheckConfigQueryApi, a query API that adds nothing
 * and inherits everything from AbstractCustomerCheckConfigQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerCheckConfigQueryApi;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerCheckConfigQueryApi")
public class TcbjCustomerCheckConfigQueryApiImpl extends AbstractCustomerCheckConfigQueryApi {
}

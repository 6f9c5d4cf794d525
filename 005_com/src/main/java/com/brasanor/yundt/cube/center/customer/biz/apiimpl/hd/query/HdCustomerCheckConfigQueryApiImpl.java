/*
 * Registers the Spring bean hd_ICustomerCheckConfigQueryApi; the class declares no members, so all
 * behavior comes from AbstractCustomerCheckConfigQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerCheckConfigQueryApi;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerCheckConfigQueryApi")
public class HdCustomerCheckConfigQueryApiImpl extends AbstractCustomerCheckConfigQueryApi {
}

/*
 * Registers the Spring bean hd_ICustomerAuthInfoQueryApi; the class declares no members, so
 * AbstractCustomerAuthInfoQueryApiImpl supplies all behavior.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerAuthInfoQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerAuthInfoQueryApi")
public class HdCustomerAuthInfoQueryApiImpl extends AbstractCustomerAuthInfoQueryApiImpl {
}

/*
 * Registers the Spring bean hd_ICustomerBusinessQueryApi; the class declares no members, so
 * AbstractCustomerBusinessQueryApiImpl supplies all behavior.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerBusinessQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerBusinessQueryApi")
public class HdCustomerBusinessQueryApiImpl extends AbstractCustomerBusinessQueryApiImpl {
}

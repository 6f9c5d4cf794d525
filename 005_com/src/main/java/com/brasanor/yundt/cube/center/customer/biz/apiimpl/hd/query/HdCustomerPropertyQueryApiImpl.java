/*
 * Registers the Spring bean hd_ICustomerPropertyQueryApi; the class declares no members, so
 * AbstractCustomerPropertyQueryApiImpl supplies all behavior.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerPropertyQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerPropertyQueryApi")
public class HdCustomerPropertyQueryApiImpl extends AbstractCustomerPropertyQueryApiImpl {
}

/*
 * Registers the Spring bean hd_ICustomerPropertyValueQueryApi; the class declares no members, so
 * all behavior comes from AbstractCustomerPropertyValueQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerPropertyValueQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerPropertyValueQueryApi")
public class HdCustomerPropertyValueQueryApiImpl extends AbstractCustomerPropertyValueQueryApiImpl {
}

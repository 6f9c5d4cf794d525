/*
 * Registers the Spring bean hd_ICustomerPropertyInfoQueryApi; the class declares no members, so
 * all behavior comes from AbstractCustomerPropertyInfoQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerPropertyInfoQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerPropertyInfoQueryApi")
public class HdCustomerPropertyInfoQueryApiImpl extends AbstractCustomerPropertyInfoQueryApiImpl {
}

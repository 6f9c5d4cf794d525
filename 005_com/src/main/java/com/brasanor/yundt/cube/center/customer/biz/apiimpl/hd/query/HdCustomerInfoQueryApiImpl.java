/*
 * Registers the Spring bean hd_ICustomerInfoQueryApi; the class declares no members, so
 * AbstractCustomerInfoQueryApiImpl supplies all behavior.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerInfoQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerInfoQueryApi")
public class HdCustomerInfoQueryApiImpl extends AbstractCustomerInfoQueryApiImpl {
}

/*
 * Registers the Spring bean hd_ICustomerCheckPatternQueryApi; the class declares no members, so
 * all behavior comes from AbstractCustomerCheckPatternQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerCheckPatternQueryApi;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerCheckPatternQueryApi")
public class HdCustomerCheckPatternQueryApiImpl extends AbstractCustomerCheckPatternQueryApi {
}

/*
 * Registers the Spring bean hd_ICustomerCheckRelationQueryApi; the class declares no members, so
 * all behavior comes from AbstractICustomerCheckRelationQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractICustomerCheckRelationQueryApi;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerCheckRelationQueryApi")
public class HdCustomerCheckRelationQueryApiImpl extends AbstractICustomerCheckRelationQueryApi {
}

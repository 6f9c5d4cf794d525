/*
 * Registers, under the bean name tcbj_ICustomerCheckRelationQueryApi, a query API that adds
 * nothing and inherits everything from AbstractICustomerCheckRelationQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractICustomerCheckRelationQueryApi;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerCheckRelationQueryApi")
public class TcbjCustomerCheckRelationQueryApiImpl extends AbstractICustomerCheckRelationQueryApi {
}

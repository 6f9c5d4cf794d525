/*
 * Publishes the inherited AbstractCustomerCheckRelationApi behaviour unchanged as the Spring bean
 * mkld_ICustomerCheckRelationApi; no members are added or overridden.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerCheckRelationApi;

import org.springframework.stereotype.Service;

@Service("mkld_ICustomerCheckRelationApi")
public class MkldCustomerCheckRelationApiImpl extends AbstractCustomerCheckRelationApi {
}

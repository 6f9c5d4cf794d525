/*
 * Publishes the inherited AbstractCustomerCheckPatternApi behaviour unchanged as the Spring bean
 * mkld_ICustomerCheckPatternApi; no members are added or overridden.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerCheckPatternApi;

import org.springframework.stereotype.Service;

@Service("mkld_ICustomerCheckPatternApi")
public class MkldCustomerCheckPatternApiImpl extends AbstractCustomerCheckPatternApi {
}

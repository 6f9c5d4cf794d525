/*
 * Publishes the inherited AbstractCustomerCheckConfigApi behaviour unchanged as the Spring bean
 * mkld_ICustomerCheckConfigApi; no members are added.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerCheckConfigApi;

import org.springframework.stereotype.Service;

@Service("mkld_ICustomerCheckConfigApi")
public class MkldCustomerCheckConfigApiImpl extends AbstractCustomerCheckConfigApi {
}

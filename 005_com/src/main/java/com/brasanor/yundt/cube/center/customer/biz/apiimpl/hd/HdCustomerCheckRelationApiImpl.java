/*
 * Registers the hd_ICustomerCheckRelationApi bean, adding nothing beyond what
 * AbstractCustomerCheckRelationApi already implements.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerCheckRelationApi;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerCheckRelationApi")
public class HdCustomerCheckRelationApiImpl extends AbstractCustomerCheckRelationApi {

}

/*
 * Exposes the inherited check-relation logic unchanged as Spring bean
 * bd_ICustomerCheckRelationService for name-based lookups.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerCheckRelationService;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerCheckRelationService")
public class BdCustomerCheckRelationServiceImpl extends AbstractCustomerCheckRelationService {

}

/*
 * Exposes the inherited customer relation logic unchanged as Spring bean
 * bd_ICustomerRelationService for name lookups.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerRelationServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerRelationService")
public class BdCustomerRelationServiceImpl extends AbstractCustomerRelationServiceImpl {
}

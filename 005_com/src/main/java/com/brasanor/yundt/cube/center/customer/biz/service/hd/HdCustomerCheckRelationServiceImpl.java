/*
 * Registers the hd customer check relation service as bean hd_ICustomerCheckRelationService,
 * inheriting AbstractCustomerCheckRelationService unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerCheckRelationService;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerCheckRelationService")
public class HdCustomerCheckRelationServiceImpl extends AbstractCustomerCheckRelationService {

}

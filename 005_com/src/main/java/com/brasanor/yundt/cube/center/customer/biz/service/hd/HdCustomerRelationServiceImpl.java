/*
 * Registers the hd customer relation service as bean hd_ICustomerRelationService, inheriting
 * AbstractCustomerRelationServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerRelationServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerRelationService")
public class HdCustomerRelationServiceImpl extends AbstractCustomerRelationServiceImpl {

}

/*
 * Registers the Spring bean tcbj_ICustomerRelationService, which declares no members, so all
 * behaviour comes from AbstractCustomerRelationServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerRelationServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerRelationService")
public class TcbjCustomerRelationServiceImpl extends AbstractCustomerRelationServiceImpl {

}

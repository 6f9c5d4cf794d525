/*
 * Registers the Spring bean tcbj_ICustomerCheckRelationService, which declares no members, so all
 * of its behaviour comes from TcbjSmallCustomerCheckRelationServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small.TcbjSmallCustomerCheckRelationServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerCheckRelationService")
public class TcbjCustomerCheckRelationServiceImpl extends TcbjSmallCustomerCheckRelationServiceImpl {
}

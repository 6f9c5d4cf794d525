/*
 * Registers the Spring bean tcbj_ICustomerCheckPatternService, which declares no members, so all
 * of its behaviour comes from TcbjSmallCustomerCheckPatternServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small.TcbjSmallCustomerCheckPatternServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerCheckPatternService")
public class TcbjCustomerCheckPatternServiceImpl extends TcbjSmallCustomerCheckPatternServiceImpl {
}

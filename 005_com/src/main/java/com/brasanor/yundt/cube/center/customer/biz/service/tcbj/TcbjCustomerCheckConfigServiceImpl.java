/*
 * Registers the Spring bean tcbj_ICustomerCheckConfigService, which declares no members, so all of
 * its behaviour comes from TcbjSmallCustomerCheckConfigServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small.TcbjSmallCustomerCheckConfigServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerCheckConfigService")
public class TcbjCustomerCheckConfigServiceImpl extends TcbjSmallCustomerCheckConfigServiceImpl {
}

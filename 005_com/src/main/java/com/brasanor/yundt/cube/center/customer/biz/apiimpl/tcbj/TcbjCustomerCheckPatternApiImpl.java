/*
 * Registers the Spring bean tcbj_ICustomerCheckPatternApi, which declares no members and takes all
 * its behavior from TcbjSmallCustomerCheckPatternApiImpl in the small subpackage.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.TcbjSmallCustomerCheckPatternApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerCheckPatternApi")
public class TcbjCustomerCheckPatternApiImpl extends TcbjSmallCustomerCheckPatternApiImpl {
}

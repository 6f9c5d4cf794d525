/*
 * Registers the Spring bean tcbj_ICustomerCheckConfigApi, which declares no members and takes all
 * its behavior from TcbjSmallCustomerCheckConfigApiImpl in the small subpackage.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.TcbjSmallCustomerCheckConfigApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerCheckConfigApi")
public class TcbjCustomerCheckConfigApiImpl extends TcbjSmallCustomerCheckConfigApiImpl {
}

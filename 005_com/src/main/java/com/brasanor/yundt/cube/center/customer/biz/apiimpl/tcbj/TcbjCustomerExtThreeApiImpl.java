/*
 * Registers the Spring bean tcbj_ICustomerExtThreeApi, which declares no members and takes all its
 * behavior from TcbjSmallCustomerExtThreeApiImpl in the small subpackage.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.TcbjSmallCustomerExtThreeApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerExtThreeApi")
public class TcbjCustomerExtThreeApiImpl extends TcbjSmallCustomerExtThreeApiImpl {
}

/*
 * Registers the Spring bean tcbj_ICustomerExtV3Api, which declares no members and takes all its
 * behavior from TcbjSmallCustomerExtV3ApiImpl in the small package.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.TcbjSmallCustomerExtV3ApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerExtV3Api")
public class TcbjCustomerExtV3ApiImpl extends TcbjSmallCustomerExtV3ApiImpl {
}

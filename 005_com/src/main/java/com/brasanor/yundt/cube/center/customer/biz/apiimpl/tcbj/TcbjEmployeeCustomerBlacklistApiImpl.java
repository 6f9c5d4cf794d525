/*
 * Registers the Spring bean tcbj_IEmployeeCustomerBlacklistApi, which declares no members, so all
 * of its behaviour comes from TcbjSmallEmployeeCustomerBlacklistApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.TcbjSmallEmployeeCustomerBlacklistApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IEmployeeCustomerBlacklistApi")
public class TcbjEmployeeCustomerBlacklistApiImpl extends TcbjSmallEmployeeCustomerBlacklistApiImpl {
}

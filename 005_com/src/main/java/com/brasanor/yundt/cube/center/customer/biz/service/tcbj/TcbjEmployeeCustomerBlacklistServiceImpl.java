/*
 * Registers the Spring bean tcbj_IEmployeeCustomerBlacklistService, which declares no members, so
 * all of its behaviour comes from TcbjSmallEmployeeCustomerBlacklistServiceImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small.TcbjSmallEmployeeCustomerBlacklistServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IEmployeeCustomerBlacklistService")
public class TcbjEmployeeCustomerBlacklistServiceImpl extends TcbjSmallEmployeeCustomerBlacklistServiceImpl {
}

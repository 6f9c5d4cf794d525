/*
 * Registers the Spring bean tcbj_IEmployeeCustomerApi, which declares no members, so all of its
 * behaviour comes from TcbjSmallEmployeeCustomerApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.TcbjSmallEmployeeCustomerApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IEmployeeCustomerApi")
public class TcbjEmployeeCustomerApiImpl extends TcbjSmallEmployeeCustomerApiImpl {
}

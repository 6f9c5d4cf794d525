/*
 * Registers the Spring bean tcbj_ICsRCustomerSalesmanApi, which declares no members and takes all
 * its behavior from TcbjSmallCsRCustomerSalesmanApiImpl in the small subpackage.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.TcbjSmallCsRCustomerSalesmanApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICsRCustomerSalesmanApi")
public class TcbjCsRCustomerSalesmanApiImpl extends TcbjSmallCsRCustomerSalesmanApiImpl {
}

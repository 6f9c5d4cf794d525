/*
 * Registers a Spring service bean named tcbj_small_ICsRCustomerSalesmanApi whose behavior comes
 * entirely from its abstract parent.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerSalesmanApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ICsRCustomerSalesmanApi")
public class TcbjSmallCsRCustomerSalesmanApiImpl extends AbstractCustomerSalesmanApiImpl {
}

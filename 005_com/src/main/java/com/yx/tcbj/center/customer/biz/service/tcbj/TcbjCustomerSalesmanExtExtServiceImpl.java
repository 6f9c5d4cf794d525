/*
 * Registers the inherited salesman extension service, unchanged, under the tcbj_ name that the
 * property-built lookup can select.
 */
package com.yx.tcbj.center.customer.biz.service.tcbj;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerSalesmanExtExtServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerSalesmanExtService")
public class TcbjCustomerSalesmanExtExtServiceImpl extends AbstractCustomerSalesmanExtExtServiceImpl {
}

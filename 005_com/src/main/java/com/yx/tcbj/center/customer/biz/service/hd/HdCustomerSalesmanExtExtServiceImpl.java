package com.yx.tcbj.center.customer.biz.service.hd;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerSalesmanExtExtServiceImpl;

import org.springframework.stereotype.Service;

/**
 * hd-客户销售员
 */
@Service("hd_ICustomerSalesmanExtService")
public class HdCustomerSalesmanExtExtServiceImpl extends AbstractCustomerSalesmanExtExtServiceImpl {
}

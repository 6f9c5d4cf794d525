package com.yx.tcbj.center.customer.biz.service.bd;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerSalesmanExtExtServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 客户和业务员关系扩展 实现
 */
@Service("bd_ICustomerSalesmanExtService")
public class BdCustomerSalesmanExtExtServiceImpl extends AbstractCustomerSalesmanExtExtServiceImpl {
}

package com.yx.tcbj.center.customer.biz.apiimpl.hd.query;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerSalesmanExtQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * 业务员Api默认实现
 */
@Service("hd_ICustomerSalesmanExtQueryApi")
public class HdCustomerSalesmanExtQueryApiImpl extends  AbstractCustomerSalesmanExtQueryApiImpl {

}

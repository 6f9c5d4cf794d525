package com.yx.tcbj.center.customer.biz.apiimpl.mkld.query;

import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerSalesmanExtQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ICustomerSalesmanExtQueryApi应用实现
 * </p>
 */
@Service("mkld_ICustomerSalesmanExtQueryApi")
public class MkldCustomerSalesmanExtQueryApiImpl extends AbstractCustomerSalesmanExtQueryApiImpl {

}

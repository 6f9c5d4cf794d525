/*
 * Registers the inherited customer salesman extension service, unchanged, as a Spring bean under
 * the mkld_ prefixed name.
 */
package com.yx.tcbj.center.customer.biz.service.mkld;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerSalesmanExtExtServiceImpl;

import org.springframework.stereotype.Service;

@Service("mkld_ICustomerSalesmanExtService")
public class MkldCustomerSalesmanExtExtServiceImpl extends AbstractCustomerSalesmanExtExtServiceImpl {
}

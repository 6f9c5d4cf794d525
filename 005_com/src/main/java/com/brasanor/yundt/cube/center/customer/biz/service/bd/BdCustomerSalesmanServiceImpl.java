package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerSalesmanServiceImpl;

import org.springframework.stereotype.Service;

/**
 * Bean name bd_CustomerSalesmanService has no I, unlike its sibling beans.
 */
@Service("bd_CustomerSalesmanService")
public class BdCustomerSalesmanServiceImpl extends AbstractCustomerSalesmanServiceImpl {
}

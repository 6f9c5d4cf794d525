/*
 * Registers the hd customer salesman service as bean hd_CustomerSalesmanService, inheriting
 * AbstractCustomerSalesmanServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerSalesmanServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_CustomerSalesmanService")
public class HdCustomerSalesmanServiceImpl extends AbstractCustomerSalesmanServiceImpl {

}

package com.brasanor.yundt.cube.center.customer.dao.customer.das;

import com.brasanor.yundt.cube.center.customer.dao.customer.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerSalesmanEo;

import org.springframework.stereotype.Service;

/**
 * 客户与业务员关系
 */
@Service
public class CustomerSalesmanDas extends AbstractBaseDas<CustomerSalesmanEo, Long> {

}

package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerSalesmanEo;

import javax.persistence.Table;

/**
 * 业务员表
 */
@Table(name = "cs_customer_salesman")
public class CustomerSalesmanEo extends StdCustomerSalesmanEo {

}

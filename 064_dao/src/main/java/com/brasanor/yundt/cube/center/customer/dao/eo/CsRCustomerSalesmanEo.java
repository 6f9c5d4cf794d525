package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerSalesmanEo;

import javax.persistence.Table;

/**
 * 客户与业务员关系 (the table of {@link RCustomerSalesmanEo}).
 */
@Table(name = "cs_r_customer_salesman")
public class CsRCustomerSalesmanEo extends RCustomerSalesmanEo {
}

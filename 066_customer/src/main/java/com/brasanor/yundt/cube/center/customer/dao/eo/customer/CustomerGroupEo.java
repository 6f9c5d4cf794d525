package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerGroupEo;

import javax.persistence.Table;

/**
 * <p>
 * 客户分组
 * </p>
 *
 */
@Table(name = "cs_customer_group")
public class CustomerGroupEo extends StdCustomerGroupEo{

}

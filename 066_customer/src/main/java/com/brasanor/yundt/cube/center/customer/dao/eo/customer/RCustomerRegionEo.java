package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdRCustomerRegionEo;

import javax.persistence.Table;

/**
 * <p>
 * 客户与地区关联表
 * </p>
 *
 */
@Table(name = "cs_r_customer_region")
public class RCustomerRegionEo extends StdRCustomerRegionEo {

}

/*
 * MyBatis mapper for CustomerSalesmanEo that uses only the inherited base operations.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerSalesmanEo;

public interface CustomerSalesmanMapper extends BaseMapper<CustomerSalesmanEo> {

}

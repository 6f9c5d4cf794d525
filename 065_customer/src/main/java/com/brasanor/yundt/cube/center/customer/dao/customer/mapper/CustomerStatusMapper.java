/*
 * MyBatis mapper for CustomerStatusEo that uses only inherited operations.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;

public interface CustomerStatusMapper extends BaseMapper<CustomerStatusEo> {
}

/*
 * MyBatis mapper for CustomerLevelEo that uses only inherited operations.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerLevelEo;

public interface CustomerLevelMapper extends BaseMapper<CustomerLevelEo> {

}

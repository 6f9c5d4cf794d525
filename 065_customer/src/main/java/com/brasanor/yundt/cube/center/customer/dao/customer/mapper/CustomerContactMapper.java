/*
 * MyBatis mapper for CustomerContactEo that uses only the inherited base operations.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerContactEo;

public interface CustomerContactMapper extends BaseMapper<CustomerContactEo> {
}

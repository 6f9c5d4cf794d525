/*
 * Mapper typed to CustomerEo through BaseMapper, declaring no queries of its own.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.CustomerEo;

public interface CustomerMapper extends BaseMapper<CustomerEo> {
}

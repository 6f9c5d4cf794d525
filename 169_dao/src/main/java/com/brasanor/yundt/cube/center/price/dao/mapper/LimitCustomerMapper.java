/*
 * Mapper for limit customer entities, with generic BaseMapper operations only.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.dao.eo.LimitCustomerEo;

public interface LimitCustomerMapper extends BaseMapper<LimitCustomerEo> {
}

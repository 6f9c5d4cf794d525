/*
 * Mapper for limit item entities, with generic BaseMapper operations only.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.dao.eo.LimitItemEo;

public interface LimitItemMapper extends BaseMapper<LimitItemEo> {
}

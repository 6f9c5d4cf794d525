/*
 * MyBatis mapper for EntityEo rows, adding nothing to what BaseMapper gives it.
 */
package com.brasanor.yundt.cube.meta.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.meta.dao.eo.EntityEo;

public interface EntityMapper extends BaseMapper<EntityEo> {
}

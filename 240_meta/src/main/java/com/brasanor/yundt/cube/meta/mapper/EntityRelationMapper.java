/*
 * MyBatis mapper for EntityRelationEo rows, adding nothing to what BaseMapper gives it.
 */
package com.brasanor.yundt.cube.meta.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.meta.eo.EntityRelationEo;

public interface EntityRelationMapper extends BaseMapper<EntityRelationEo> {
}

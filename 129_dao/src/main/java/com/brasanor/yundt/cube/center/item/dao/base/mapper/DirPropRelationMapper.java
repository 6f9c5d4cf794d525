/*
 * Mapper for DirPropRelationEo rows; BaseMapper supplies all of its operations.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirPropRelationEo;

public interface DirPropRelationMapper extends BaseMapper<DirPropRelationEo> {
}

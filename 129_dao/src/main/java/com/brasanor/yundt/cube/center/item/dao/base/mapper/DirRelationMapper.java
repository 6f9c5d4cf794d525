/*
 * Mapper for DirRelationEo rows, adding nothing to BaseMapper<DirRelationEo>.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirRelationEo;

public interface DirRelationMapper extends BaseMapper<DirRelationEo> {
}

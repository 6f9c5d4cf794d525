/*
 * Mapper for DirItemRelationEo rows, using only the operations inherited from BaseMapper.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;

public interface DirItemRelationMapper extends BaseMapper<DirItemRelationEo> {


}

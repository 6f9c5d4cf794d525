/*
 * Mapper for DirIndexEo rows; all of its operations come from BaseMapper.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirIndexEo;

public interface DirIndexMapper extends BaseMapper<DirIndexEo> {
}

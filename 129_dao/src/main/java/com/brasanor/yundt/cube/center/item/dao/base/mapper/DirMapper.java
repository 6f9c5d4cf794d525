/*
 * Mapper for DirEo rows with no methods of its own.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;

public interface DirMapper extends BaseMapper<DirEo> {


}

/*
 * Mapper for AreaGroupEo rows; all its queries come from the inherited BaseMapper.
 */
package com.brasanor.yundt.cube.center.data.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.data.dao.eo.AreaGroupEo;

public interface AreaGroupMapper extends BaseMapper<AreaGroupEo> {
}

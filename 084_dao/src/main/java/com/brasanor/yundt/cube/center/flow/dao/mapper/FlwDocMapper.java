/*
 * Mapper for FlwDocEo records, with only the operations inherited from BaseMapper.
 */
package com.brasanor.yundt.cube.center.flow.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwDocEo;

public interface FlwDocMapper extends BaseMapper<FlwDocEo> {
}

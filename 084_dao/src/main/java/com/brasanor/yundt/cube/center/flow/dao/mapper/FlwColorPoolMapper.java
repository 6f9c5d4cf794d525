/*
 * Mapper for FlwColorPoolEo records, using only the operations it inherits from BaseMapper.
 */
package com.brasanor.yundt.cube.center.flow.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwColorPoolEo;

public interface FlwColorPoolMapper extends BaseMapper<FlwColorPoolEo> {

}

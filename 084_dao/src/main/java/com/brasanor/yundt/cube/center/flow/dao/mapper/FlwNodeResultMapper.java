/*
 * Mapper for FlwNodeResultEo records, with no operations beyond those of BaseMapper.
 */
package com.brasanor.yundt.cube.center.flow.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeResultEo;

public interface FlwNodeResultMapper extends BaseMapper<FlwNodeResultEo> {


}

/*
 * Mapper for FlwNodeResultCallEo records that relies solely on the operations inherited from
 * BaseMapper.
 */
package com.brasanor.yundt.cube.center.flow.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeResultCallEo;

public interface FlwNodeResultCallMapper extends BaseMapper<FlwNodeResultCallEo> {


}

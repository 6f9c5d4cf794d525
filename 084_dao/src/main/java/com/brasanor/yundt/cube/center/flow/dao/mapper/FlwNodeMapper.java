/*
 * Mapper for FlwNodeEo that joins the flow common operations with the standard BaseMapper
 * operations.
 */
package com.brasanor.yundt.cube.center.flow.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeEo;

public interface FlwNodeMapper extends FlowCommonMapper<FlwNodeEo>, BaseMapper<FlwNodeEo> {
}

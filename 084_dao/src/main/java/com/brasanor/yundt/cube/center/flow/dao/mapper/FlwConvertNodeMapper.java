/*
 * Mapper for FlwConvertNodeEo that combines the flow common operations with the standard
 * BaseMapper ones.
 */
package com.brasanor.yundt.cube.center.flow.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwConvertNodeEo;

public interface FlwConvertNodeMapper
        extends FlowCommonMapper<FlwConvertNodeEo>, BaseMapper<FlwConvertNodeEo> {
}

/*
 * Mapper for FlwNodeConvertMapEo records, declaring nothing beyond what it inherits from
 * BaseMapper.
 */
package com.brasanor.yundt.cube.center.flow.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeConvertMapEo;

public interface FlwNodeConvertMapMapper extends BaseMapper<FlwNodeConvertMapEo> {
}

package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.EoAttributeEo;

/**
 * EO字段表 Mapper 接口
 */
public interface EoAttributeMapper extends BaseMapper<EoAttributeEo> {
}

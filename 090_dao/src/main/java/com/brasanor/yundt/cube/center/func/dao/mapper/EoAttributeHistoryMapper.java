package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.EoAttributeHistoryEo;

/**
 * EO属性历史表 Mapper 接口
 */
public interface EoAttributeHistoryMapper extends BaseMapper<EoAttributeHistoryEo> {
}

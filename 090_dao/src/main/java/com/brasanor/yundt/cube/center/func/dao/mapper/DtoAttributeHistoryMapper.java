package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.DtoAttributeHistoryEo;

/**
 * DTO属性历史表 Mapper 接口
 */
public interface DtoAttributeHistoryMapper extends BaseMapper<DtoAttributeHistoryEo> {
}

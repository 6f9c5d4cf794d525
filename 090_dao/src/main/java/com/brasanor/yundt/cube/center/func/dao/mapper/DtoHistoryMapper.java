package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.DtoHistoryEo;

/**
 * DTO历史表 Mapper 接口
 */
public interface DtoHistoryMapper extends BaseMapper<DtoHistoryEo> {
}

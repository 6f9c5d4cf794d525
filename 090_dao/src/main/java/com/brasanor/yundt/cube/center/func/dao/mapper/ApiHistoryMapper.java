package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiHistoryEo;

/**
 * 接口表历史表 Mapper 接口
 */
public interface ApiHistoryMapper extends BaseMapper<ApiHistoryEo> {
}

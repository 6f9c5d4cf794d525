package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.AppStartedRecordEo;

/**
 * 升级记录 Mapper 接口
 */
public interface AppStartedRecordMapper extends BaseMapper<AppStartedRecordEo> {
}

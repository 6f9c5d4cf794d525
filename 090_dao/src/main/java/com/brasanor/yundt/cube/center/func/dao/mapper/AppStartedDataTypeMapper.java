package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.AppStartedDataTypeEo;

/**
 * 升级类型表 Mapper 接口
 */
public interface AppStartedDataTypeMapper extends BaseMapper<AppStartedDataTypeEo> {
}

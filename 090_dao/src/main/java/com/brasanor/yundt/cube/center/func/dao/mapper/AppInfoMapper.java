package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.AppInfoEo;

/**
 * 应用提供者 Mapper 接口
 */
public interface AppInfoMapper extends BaseMapper<AppInfoEo> {
}

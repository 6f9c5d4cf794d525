package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.ConfigScopeEo;

/**
 * 配置范围 Mapper 接口
 */
public interface ConfigScopeMapper extends BaseMapper<ConfigScopeEo> {
}

package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.AppInstanceApiEo;

/**
 * 应用服务范围 Mapper 接口
 */
public interface AppInstanceApiMapper extends BaseMapper<AppInstanceApiEo> {
}

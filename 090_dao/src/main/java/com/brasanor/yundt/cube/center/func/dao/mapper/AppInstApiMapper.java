package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.AppInstApiEo;

/**
 * 应用实例接口表 Mapper 接口
 */
public interface AppInstApiMapper extends BaseMapper<AppInstApiEo> {
}

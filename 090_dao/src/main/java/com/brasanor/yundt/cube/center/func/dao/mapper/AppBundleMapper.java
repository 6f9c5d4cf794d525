package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.AppBundleEo;

/**
 * 应用组件关系 Mapper 接口
 */
public interface AppBundleMapper extends BaseMapper<AppBundleEo> {
}

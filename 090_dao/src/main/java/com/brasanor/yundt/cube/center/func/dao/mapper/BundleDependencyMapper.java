package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleDependencyEo;

/**
 * 组件依赖表 Mapper 接口
 */
public interface BundleDependencyMapper extends BaseMapper<BundleDependencyEo> {
}

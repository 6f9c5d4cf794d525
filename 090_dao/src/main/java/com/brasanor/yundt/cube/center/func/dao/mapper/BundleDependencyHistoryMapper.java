package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleDependencyHistoryEo;

/**
 * 组件依赖表历史 Mapper 接口
 */
public interface BundleDependencyHistoryMapper extends BaseMapper<BundleDependencyHistoryEo> {
}

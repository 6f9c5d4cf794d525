package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleHistoryEo;

/**
 * 组件历史表 Mapper 接口
 */
public interface BundleHistoryMapper extends BaseMapper<BundleHistoryEo> {
}

package com.brasanor.yundt.cube.center.meta.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.meta.dao.eo.MetaModuleEo;

/**
 * 业务模块 Mapper
 */
public interface MetaModuleMapper extends BaseMapper<MetaModuleEo> {

}

package com.brasanor.yundt.cube.center.meta.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.meta.dao.eo.AppModuleRelationEo;

/**
 * App与业务模块的关联 Mapper
 */
public interface AppModuleRelationMapper extends BaseMapper<AppModuleRelationEo> {

}

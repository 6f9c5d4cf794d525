package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiSceneRelationEo;

/**
 * 接口场景关系表 Mapper 接口
 */
public interface ApiSceneRelationMapper extends BaseMapper<ApiSceneRelationEo> {
}

package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityConfigRelationEo;

/**
 * 能力配置关系表 Mapper 接口
 */
public interface AbilityConfigRelationMapper extends BaseMapper<AbilityConfigRelationEo> {
}

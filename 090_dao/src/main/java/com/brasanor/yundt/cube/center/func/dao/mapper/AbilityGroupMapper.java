package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityGroupEo;

/**
 * 能力服务组表 Mapper 接口
 */
public interface AbilityGroupMapper extends BaseMapper<AbilityGroupEo> {
}

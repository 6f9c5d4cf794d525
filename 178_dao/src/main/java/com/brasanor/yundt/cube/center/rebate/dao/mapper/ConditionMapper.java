package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.dao.eo.ConditionEo;

/**
 * ConditionEo 的 Mapper
 */
public interface ConditionMapper extends BaseMapper<ConditionEo> {
}

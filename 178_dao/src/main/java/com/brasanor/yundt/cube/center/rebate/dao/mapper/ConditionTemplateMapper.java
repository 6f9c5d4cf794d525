package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.dao.eo.ConditionTemplateEo;

/**
 * ConditionTemplateEo 的 Mapper
 */
public interface ConditionTemplateMapper extends BaseMapper<ConditionTemplateEo> {
}

package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PolicyLogEo;

/**
 * PolicyLogEo 的 Mapper
 */
public interface PolicyLogMapper extends BaseMapper<PolicyLogEo> {
}

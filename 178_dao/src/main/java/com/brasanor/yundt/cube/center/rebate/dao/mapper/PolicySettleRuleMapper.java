package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PolicySettleRuleEo;

/**
 * PolicySettleRuleEo 的 Mapper
 */
public interface PolicySettleRuleMapper extends BaseMapper<PolicySettleRuleEo> {
}

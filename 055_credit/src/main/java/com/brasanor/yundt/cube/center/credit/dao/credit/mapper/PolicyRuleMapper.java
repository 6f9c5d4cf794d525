package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.PolicyRuleEo;

/**
 * @Description: 策略规则Mapper
 **/

public interface PolicyRuleMapper extends BaseMapper<PolicyRuleEo> {
}

/*
 * Data-access interface for PointCashOutRuleEo rows, declaring no methods beyond those of
 * BaseMapper.
 */
package com.brasanor.yundt.cube.center.member.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.member.dao.eo.PointCashOutRuleEo;

public interface PointCashOutRuleMapper extends BaseMapper<PointCashOutRuleEo> {
}

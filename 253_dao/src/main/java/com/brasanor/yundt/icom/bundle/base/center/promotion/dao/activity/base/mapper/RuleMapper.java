/*
 * Mapper for rule rows, adding a batch lookup by a set of rule ids.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.RuleEo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 规则 Mapper 接口
 * </p>
 *
 */
public interface RuleMapper extends BaseMapper<RuleEo> {

    /**
     * Bound as ruleIds, and as a Set it cannot repeat an id.
     */
    List<RuleEo> selectByIds(@Param("ruleIds") Set<Long> ruleIds);

}

/*
 * Mapper for condition templates, adding lookups by one rule id or by several, both returning
 * ConditionTemplateQueryVo rows.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.vo.ConditionTemplateQueryVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionTemplateEo;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 条件模板 Mapper 接口
 * </p>
 *
 */
public interface ConditionTemplateMapper extends BaseMapper<ConditionTemplateEo> {

    List<ConditionTemplateQueryVo> selectByRuleId(@Param("ruleId") Long ruleId);

    Collection<ConditionTemplateQueryVo> selectByRuleIds(List<Long> ruleId);

}

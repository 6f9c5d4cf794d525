package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.RuleConditionTemplateMappingEo;

/**
 * <p>
 * 活动规则与规则条件模板中间表 Mapper 接口
 * </p>
 *
 */
public interface RuleConditionTemplateMappingMapper extends BaseMapper<RuleConditionTemplateMappingEo> {

}

/*
 * Mapper for action template rows, adding lookups by one trigger id or by several.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActionTemplateEo;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 流程动作模板 Mapper 接口
 * </p>
 *
 */
public interface ActionTemplateMapper extends BaseMapper<ActionTemplateEo> {

    List<ActionTemplateEo> selectByTriggerId(Long triggerId);

    Collection<ActionTemplateEo> selectByTriggerIds(List<Long> triggerId);

}

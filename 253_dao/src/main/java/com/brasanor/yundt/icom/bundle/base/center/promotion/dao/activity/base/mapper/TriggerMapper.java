/*
 * Mapper for trigger rows, adding a lookup by activity template id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.TriggerEo;

import java.util.Collection;

/**
 * <p>
 * 流程计算点 Mapper 接口
 * </p>
 *
 */
public interface TriggerMapper extends BaseMapper<TriggerEo> {

    /**
     * Takes a primitive long, so a null id cannot be passed.
     */
    Collection<TriggerEo> queryByAcTemplateId(long acTemplateId);

}

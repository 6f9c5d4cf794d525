package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.TriggerActionMappingEo;

/**
 * <p>
 * 流程计算点-动作中间表 Mapper 接口
 * </p>
 *
 */
public interface TriggerActionMappingMapper extends BaseMapper<TriggerActionMappingEo> {

}

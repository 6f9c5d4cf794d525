package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;

/**
 * <p>
 * 条件 Mapper 接口
 * </p>
 *
 */
public interface ConditionMapper extends BaseMapper<ConditionEo> {

}

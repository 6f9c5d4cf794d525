package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityOverlapRuleEo;

/**
 * <p>
 * 活动叠加规则表 Mapper 接口
 * </p>
 *
 */
public interface ActivityOverlapRuleMapper extends BaseMapper<ActivityOverlapRuleEo> {

}

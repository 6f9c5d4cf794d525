package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityRuleItemEO;

/**
 * <p>
 * 活动商品类型规则明细 Mapper 接口
 * </p>
 *
 */
public interface ActivityRuleItemMapper extends BaseMapper<ActivityRuleItemEO> {

}

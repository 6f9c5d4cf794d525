package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.crowdordering.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.crowdordering.ActivityGroupEo;

/**
 * Only the generic BaseMapper operations are available for ActivityGroupEo.
 */
public interface ActivityGroupMapper extends BaseMapper<ActivityGroupEo> {
}

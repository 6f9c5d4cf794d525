package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityTaskEo;

/**
 * <p>
 * 活动异步任务表 Mapper 接口
 * </p>
 *
 */
public interface ActivityTaskMapper extends BaseMapper<ActivityTaskEo> {

}

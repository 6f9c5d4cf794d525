package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityRelationEo;

/**
 * <p>
 * 活动关系表 Mapper 接口
 * </p>
 *
 */
public interface ActivityRelationMapper extends BaseMapper<ActivityRelationEo> {

}

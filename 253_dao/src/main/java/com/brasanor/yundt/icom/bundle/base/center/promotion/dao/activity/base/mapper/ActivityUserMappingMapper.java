package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityUserMappingEo;

/**
 * <p>
 * 活动关联用户范围中间表 Mapper 接口
 * </p>
 *
 */
public interface ActivityUserMappingMapper extends BaseMapper<ActivityUserMappingEo> {

}

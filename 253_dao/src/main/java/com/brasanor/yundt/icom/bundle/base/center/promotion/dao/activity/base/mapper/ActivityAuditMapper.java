package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityAuditEo;

/**
 * <p>
 * 活动审核记录表 Mapper 接口
 * </p>
 *
 */
public interface ActivityAuditMapper extends BaseMapper<ActivityAuditEo> {

}

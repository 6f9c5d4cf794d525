package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityTemplateEo;

/**
 * <p>
 * 活动模板表 Mapper 接口
 * </p>
 *
 */
public interface ActivityTemplateMapper extends BaseMapper<ActivityTemplateEo> {


}

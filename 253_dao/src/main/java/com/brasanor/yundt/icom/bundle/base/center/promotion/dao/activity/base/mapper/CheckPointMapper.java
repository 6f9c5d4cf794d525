package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.CheckPointEo;

/**
 * <p>
 * 流程计算点 Mapper 接口
 * </p>
 *
 */
public interface CheckPointMapper extends BaseMapper<CheckPointEo> {

}

package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActionEo;

/**
 * <p>
 * 流程动作 Mapper 接口
 * </p>
 *
 */
public interface ActionMapper extends BaseMapper<ActionEo> {

}

package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.JztOrderPushRecordEo;

/**
 * <p>
 * 订单推送记录表 Mapper 接口
 * </p>
 */
public interface JztOrderPushRecordMapper extends BaseMapper<JztOrderPushRecordEo> {

}

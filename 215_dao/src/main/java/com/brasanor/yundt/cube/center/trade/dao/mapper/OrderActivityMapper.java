package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderActivityEo;

/**
 * <p>
 * 订单活动 Mapper 接口
 * </p>
 */
public interface OrderActivityMapper extends BaseMapper<OrderActivityEo> {

}

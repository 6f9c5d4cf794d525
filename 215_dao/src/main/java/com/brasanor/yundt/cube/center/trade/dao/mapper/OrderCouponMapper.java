package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderCouponEo;

/**
 * <p>
 * 订单使用卡券信息 Mapper 接口
 * </p>
 */
public interface OrderCouponMapper extends BaseMapper<OrderCouponEo> {

}

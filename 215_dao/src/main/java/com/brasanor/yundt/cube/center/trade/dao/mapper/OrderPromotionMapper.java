package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderPromotionEo;

/**
 * <p>
 * 订单活动&优惠 Mapper 接口
 * </p>
 */
public interface OrderPromotionMapper extends BaseMapper<OrderPromotionEo> {

}

package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderSalePersonEo;

/**
 * <p>
 * 订单销售人员 Mapper 接口
 * </p>
 */
public interface OrderSalePersonMapper extends BaseMapper<OrderSalePersonEo> {

}

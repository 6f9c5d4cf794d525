/*
 * Mapper interface for OrderDeliveryPlanEo that adds nothing and takes every operation from
 * BaseMapper.
 */
package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryPlanEo;

public interface OrderDeliveryPlanMapper extends BaseMapper<OrderDeliveryPlanEo> {

}

package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;

import java.util.Set;

/**
 * <p>
 * 订单发货 Mapper 接口
 * </p>
 */
public interface OrderDeliveryMapper extends BaseMapper<OrderDeliveryEo> {

    /**
     * 聚合订单 待回复的发货人列表
     * @param orderDeliveryParam
     */
    Set<OrderDeliveryEo> queryDeliveryDelivererIdNoReply(OrderDeliveryEo orderDeliveryParam);
}

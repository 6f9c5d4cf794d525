package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.dao.eo.OrderItemEo;

/**
 * OrderItemEo 的 Mapper
 */
public interface OrderItemMapper extends BaseMapper<OrderItemEo> {
}

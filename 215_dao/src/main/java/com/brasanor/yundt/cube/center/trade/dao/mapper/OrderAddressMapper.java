package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;

/**
 * <p>
 * 订单地址 Mapper 接口
 * </p>
 */
public interface OrderAddressMapper extends BaseMapper<OrderAddressEo> {

}

package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderCompareDiffEo;

/**
 * <p>
 * 订单对账差异表 Mapper 接口
 * </p>
 *
 */
public interface OrderCompareDiffMapper extends BaseMapper<OrderCompareDiffEo> {

}

package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleOrderItemEo;

/**
 * <p>
 * 销售订单商品明细 Mapper 接口
 * </p>
 */
public interface SaleOrderItemMapper extends BaseMapper<SaleOrderItemEo> {

}

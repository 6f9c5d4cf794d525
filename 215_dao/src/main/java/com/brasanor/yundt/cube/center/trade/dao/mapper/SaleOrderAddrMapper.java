package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleOrderAddrEo;

/**
 * <p>
 * 销售订单收货地址 Mapper 接口
 * </p>
 */
public interface SaleOrderAddrMapper extends BaseMapper<SaleOrderAddrEo> {

}

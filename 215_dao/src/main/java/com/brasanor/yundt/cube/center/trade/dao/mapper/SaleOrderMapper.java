package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleOrderEo;

/**
 * <p>
 * 销售订单 Mapper 接口
 * </p>
 */
public interface SaleOrderMapper extends BaseMapper<SaleOrderEo> {

}

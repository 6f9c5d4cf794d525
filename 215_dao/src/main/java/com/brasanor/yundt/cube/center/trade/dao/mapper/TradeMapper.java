package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeEo;

/**
 * <p>
 * 订单主表 Mapper 接口
 * </p>
 *
 */
public interface TradeMapper extends BaseMapper<TradeEo> {

}

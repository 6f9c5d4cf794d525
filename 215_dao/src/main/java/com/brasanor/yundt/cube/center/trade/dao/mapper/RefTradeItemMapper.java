package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefTradeItemEo;

/**
 * <p>
 * 发货明细与订单明细关联关系 Mapper 接口
 * </p>
 *
 */
public interface RefTradeItemMapper extends BaseMapper<RefTradeItemEo> {

}

package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.IndexTradeEo;

/**
 * <p>
 * 订单索引 Mapper 接口
 * </p>
 */
public interface IndexTradeMapper extends BaseMapper<IndexTradeEo> {

}

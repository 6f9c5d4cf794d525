package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.ProblemTradeItemEo;

/**
 * <p>
 * 问题订单商品表 Mapper 接口
 * </p>
 */
public interface ProblemTradeItemMapper extends BaseMapper<ProblemTradeItemEo> {

}

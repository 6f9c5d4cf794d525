package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.TrolleyEo;

/**
 * <p>
 * 购物车表 Mapper 接口
 * </p>
 * 
 */
public interface TrolleyMapper extends BaseMapper<TrolleyEo> {

}

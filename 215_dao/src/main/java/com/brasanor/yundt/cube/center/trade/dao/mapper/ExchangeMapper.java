package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.ExchangeEo;

/**
 * <p>
 * 业务兑换关系表 Mapper 接口
 * </p>
 */
public interface ExchangeMapper extends BaseMapper<ExchangeEo> {

}

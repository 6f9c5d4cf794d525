package com.brasanor.yundt.cube.center.promotion.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.promotion.dao.eo.ExchangeBalanceAdvanceEo;

/**
 * Mapper for 换购预支
 */
public interface ExchangeBalanceAdvanceMapper extends BaseMapper<ExchangeBalanceAdvanceEo> {
}

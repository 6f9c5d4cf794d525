package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceTurnoverEo;

/**
 * Mapper for 余额流水
 */
public interface ExchangeBalanceTurnoverMapper extends BaseMapper<ExchangeBalanceTurnoverEo> {


}

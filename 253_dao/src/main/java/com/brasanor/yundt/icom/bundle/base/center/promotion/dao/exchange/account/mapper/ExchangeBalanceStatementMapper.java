package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceStatementEo;

/**
 * Mapper for 余额账单
 */
public interface ExchangeBalanceStatementMapper extends BaseMapper<ExchangeBalanceStatementEo> {


}

/*
 * Declares the MyBatis mapper for balance account records, adding one manual-adjust update to what
 * BaseMapper supplies.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceAccountEo;

import java.math.BigDecimal;

import org.apache.ibatis.annotations.Param;

/**
 * Mapper for 余额账户
 */
public interface ExchangeBalanceAccountMapper extends BaseMapper<ExchangeBalanceAccountEo> {

    int updateForManualAdjust(@Param("id") Long id, @Param("amount") BigDecimal amount, @Param("beforAmount") BigDecimal beforeAmount);

}

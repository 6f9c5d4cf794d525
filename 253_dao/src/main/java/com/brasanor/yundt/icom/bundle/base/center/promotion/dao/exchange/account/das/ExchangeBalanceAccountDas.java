/*
 * Data access for ExchangeBalanceAccountEo accounts. Besides the inherited operations, it offers
 * one manual-adjustment update that forwards to the injected ExchangeBalanceAccountMapper. Callers
 * receive the mapper's int result directly.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceAccountEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.mapper.ExchangeBalanceAccountMapper;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExchangeBalanceAccountDas extends AbstractBaseDas<ExchangeBalanceAccountEo, String> {

    @Autowired
    private ExchangeBalanceAccountMapper exchangeBalanceAccountMapper;

    /**
     * 根据id更新账户金额 for 人工调整金额
     */
    public int updateForManualAdjust(Long id, BigDecimal amount, BigDecimal beforAmount) {
        // The id, the new amount and beforAmount all reach the mapper unchanged, with no null or
        // range check here. The returned int is passed back unchanged as well.
        return exchangeBalanceAccountMapper.updateForManualAdjust(id, amount, beforAmount);
    }
}

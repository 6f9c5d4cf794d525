/*
 * Looks up a single exchange record by its trade number, using an example entity with only tradeNo
 * set.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ExchangeEo;

import java.util.Optional;

import org.springframework.stereotype.Repository;

/**
 * @Description 换货DAS
 */
@Repository
public class ExchangeDas extends AbstractBaseDas<ExchangeEo, String> {

    /**
     * @Description 根据单号查找
     *
     * @param tradeNo
     * @return ExchangeEo
     */
    public ExchangeEo selectByTradeNo(String tradeNo) {
        // Optional.of never starts empty; if selectOne finds nothing, map yields an empty Optional
        // and orElse returns null.
        return Optional.of(new ExchangeEo()).map(eo -> {
            eo.setTradeNo(tradeNo);
            return eo;
        }).map(eo -> selectOne(eo)).orElse(null);
    }
}

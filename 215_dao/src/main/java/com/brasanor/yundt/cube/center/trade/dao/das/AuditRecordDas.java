package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.AuditRecordEo;

import java.util.Optional;

import org.springframework.stereotype.Repository;

/**
 * 稽查 数据访问层
 *
 */
@Repository
public class AuditRecordDas extends AbstractBaseDas<AuditRecordEo, String> {

    /**
     * Builds an example entity whose audit record number is the argument and asks the inherited
     * selectOne for a match. Optional.of never starts empty, and map turns a null from selectOne
     * into an empty Optional, so the result is the match or null.
     */
    public AuditRecordEo selectByTradeNo(String tradeNo) {
        return Optional.of(new AuditRecordEo()).map(eo -> {
            eo.setAuditRecordNo(tradeNo);
            return eo;
        }).map(eo -> selectOne(eo)).orElse(null);
    }

}

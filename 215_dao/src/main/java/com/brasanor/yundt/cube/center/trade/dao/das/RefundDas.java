/*
 * Refund record access. A lookup by trade number returns one record through selectOne, or null
 * when nothing is found. A lookup by return number returns a list.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.dao.mapper.RefundMapper;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 退款单数据库访问层
 *
 *
 */
@Repository
public class RefundDas extends AbstractBaseDas<RefundEo, String> {

    @Resource
    private RefundMapper refundMapper;

    /**
     * 根据交易流水号查询退款单信息
     */
    public RefundEo selectByTradeNo(String tradeNo) {
        // If selectOne returns null, map yields an empty Optional, which orElse converts to null.
        return Optional.of(new RefundEo())
                .map(eo -> {
                    eo.setTradeNo(tradeNo);
                    return eo;
                })
                .map(eo -> selectOne(eo))
                .orElse(null);
    }

    /**
     * 根据退单号查询退款单
     */
    public List<RefundEo> selectByReturnNo(String returnNo) {
        RefundEo refundEo = RefundEo.newInstance();
        // A blank returnNo leaves the field unset on the query entity. What select then matches
        // depends on how the base class treats an entity with no fields set.
        if (StringUtils.isNotBlank(returnNo)) {
            refundEo.setReturnNo(returnNo);
        }
        return select(refundEo);
    }
    
}

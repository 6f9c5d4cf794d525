/*
 * Payment record access, covering lookups by gateway trade number, pay number or order number, a
 * locked read by id, and insertion. The trade-number and order-number lookups wrap a new entity in
 * Optional, set one field, and map it through selectOne.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.mapper.PayRecordMapper;

import java.util.Optional;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 支付记录查询数据库访问层
 *
 *
 */
@Repository
public class PayRecordDas extends AbstractBaseDas<PayRecordEo, String> {
    
    @Resource
    private PayRecordMapper payRecordMapper;

    /**
     * 根据支付网关交易流水查询支付记录
     */
    public PayRecordEo selectByTradeNo(String tradeNo) {
        // Optional.of never receives null here. If selectOne returns null, map yields an empty
        // Optional and orElse turns it back into null.
        return Optional.of(new PayRecordEo())
                .map(payRecordEo -> {
                    payRecordEo.setTradeNo(tradeNo);
                    return payRecordEo;
                })
                .map(payRecordEo -> selectOne(payRecordEo))
                .orElse(null);
    }

    /**
     * 根据支付记录单号查询支付记录信息
     */
    public PayRecordEo selectByPayNo(String payNo) {
        // The pay number is used as the record's logical key.
        return selectByLogicKey(payNo);
    }

    /**
     * 根据订单号查询支付记录
     */
    public PayRecordEo selectByOrderNo(String orderNo) {
        // Same Optional chain as selectByTradeNo, but it matches on orderNo instead.
        return Optional.of(new PayRecordEo())
                .map(payRecordEo -> {
                    payRecordEo.setOrderNo(orderNo);
                    return payRecordEo;
                })
                .map(payRecordEo -> selectOne(payRecordEo))
                .orElse(null);
    }

    /**
     * 加锁查询
     */
    public PayRecordEo lockById(Long id) {
        // Reads by primary id through the mapper's lock query rather than the base select.
        return payRecordMapper.lockById(id);
    }

    /**
     * 新增支付记录
     */
    public int insertPayRecord(PayRecordEo payRecordEo) {
        return insert(payRecordEo);
    }
    
}

/*
 * Reads order audit rows, adding a lookup of the newest audit of a given type for an order to the
 * inherited base operations.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAuditEo;
import com.brasanor.yundt.cube.center.trade.dao.mapper.OrderAuditMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 订单审核信息
 */
@Repository
public class OrderAuditDas extends AbstractBaseDas<OrderAuditEo, String> {

    /**
     * Mapper that holds the custom query for the newest-audit lookup.
     */
    @Autowired
    private OrderAuditMapper orderAuditMapper;

    /**
     * Passes both arguments straight to the mapper and returns its single entity, which decides
     * what counts as newest.
     */
    public OrderAuditEo queryNewestByOrderNoAndAuditType(String orderNo, Integer auditType) {
        return orderAuditMapper.queryNewestByOrderNoAndAuditType(orderNo,auditType);
    }
}

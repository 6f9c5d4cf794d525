/*
 * Result of an order audit, holding the audit result code and the audited OrderEo. Both setters
 * return this, so a result can be built in one chained expression.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

/**
 * 订单审核结果:审核结果码及审核后的订单
 */
public class OrderAuditResult {

    private String auditResult;

    private OrderEo orderEo;

    public String getAuditResult() {
        return auditResult;
    }

    public OrderAuditResult setAuditResult(String auditResult) {
        this.auditResult = auditResult;
        return this;
    }

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public OrderAuditResult setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
        return this;
    }
}

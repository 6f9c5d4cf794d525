/*
 * Serves order audit lookups under /v1/order/audit, returning unchanged the injected query bean's
 * newest audit record for an order number and audit type.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAuditRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderAuditQueryApi;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单审核Rest提供
 *
 */
@RestController
@RequestMapping("/v1/order/audit")
public class OrderAuditRest implements IOrderAuditQueryApi {

    /**
     * Autowired by type, with the field name as tie-breaker. It must not resolve to this
     * controller, which implements the same interface.
     */
    @Autowired
    private IOrderAuditQueryApi orderAuditQueryApi;

    @Override
    public RestResponse<OrderAuditRespDto> queryNewestByOrderNoAndAuditType(String orderNo, Integer auditType) {
        return orderAuditQueryApi.queryNewestByOrderNoAndAuditType(orderNo, auditType);
    }
}

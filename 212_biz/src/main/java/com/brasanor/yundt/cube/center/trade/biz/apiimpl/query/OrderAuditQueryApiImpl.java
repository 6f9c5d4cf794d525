/*
 * Finds the most recent audit record for one order and one audit type. The call goes straight to
 * the injected audit service, and its result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAuditRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderAuditQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.OrderAuditService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderAuditQueryApiImpl implements IOrderAuditQueryApi {

    @Autowired
    private OrderAuditService orderAuditService;

    /**
     * 根据订单号和审核类型查询 最新的记录
     * @param orderNo 订单号
     * @param auditType 审核类型
     * @return
     */
    @Override
    public RestResponse<OrderAuditRespDto> queryNewestByOrderNoAndAuditType(String orderNo,Integer auditType){
        // Choosing the newest record is left to the service, and a missing record is passed back
        // as whatever the service returns.
        return new RestResponse<>(orderAuditService.queryNewestByOrderNoAndAuditType(orderNo,auditType));
    }
}

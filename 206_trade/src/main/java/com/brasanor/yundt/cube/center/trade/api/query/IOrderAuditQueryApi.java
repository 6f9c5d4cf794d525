package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAuditRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 审核记录查询
 * </p>
 *
 */
@Api(tags = "审核记录查询")
@FeignClient(
        name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",
        path = "/v1/order/audit",
        url = "${yundt.cube.center.trade.api:}")
public interface IOrderAuditQueryApi {

    /**
     * 根据订单编号与审核类型查询最新审核记录
     *
     * @param orderNo 订单号
     * @param auditType 审核类型
     * @return OrderAuditRespDto
     */
    @GetMapping("/queryNewestByOrderNoAndAuditType")
    @ApiOperation(value = "根据订单编号与审核类型查询最新审核记录", notes = "根据订单编号与审核类型查询最新审核记录")
    RestResponse<OrderAuditRespDto> queryNewestByOrderNoAndAuditType(@RequestParam(name = "orderNo") String orderNo, @RequestParam(name = "auditType") Integer auditType);
}

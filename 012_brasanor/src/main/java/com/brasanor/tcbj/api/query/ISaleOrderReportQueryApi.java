package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SaleOrderAmountReqDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderAmountDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 报表中心：销售订单报表查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ISaleOrderReportQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/sale-order-report")
public interface ISaleOrderReportQueryApi {

    /**
     * 销售订单金额统计
     */
    @PostMapping("/queryAmountInfo")
    RestResponse<SaleOrderAmountDto> queryAmountInfo(@RequestBody SaleOrderAmountReqDto reqDto);
}

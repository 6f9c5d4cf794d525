package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QueryProgressTradeByCustomerIdReqDto;
import com.brasanor.tcbj.api.dto.response.QueryProgressTradeByCustomerIdRespDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 订单信息查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-ITradeInfoApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/trade-info")
public interface ITradeInfoApi {

    /**
     * 查询客户未发货完成且预占库存的订单
     */
    @PostMapping("/progress-trade-by-customer-id")
    RestResponse<List<QueryProgressTradeByCustomerIdRespDto>> queryProgressTradeByCustomerId(@RequestBody QueryProgressTradeByCustomerIdReqDto reqDto);
}

/*
 * Declares a Feign client for the report service's trade info endpoint under /v1/tradeInfo; it
 * posts a request body and returns a list of results wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.rpc;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.rpc.dto.QueryProgressTradeByCustomerIdReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.rpc.dto.QueryProgressTradeByCustomerIdRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * This client sets no contextId, so its Spring context is keyed by the service name alone. The
 * Java name of its single method differs from the endpoint it calls,
 * /v1/tradeInfo/queryItemWithoutSuggestedPrice, so search for the path rather than the method
 * name.
 */
@Api(tags = "报表中心：客户数据关联查询")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/tradeInfo", url = "${tcbj.center.report.api:}")
public interface ITradeInfoRpcApi {

    /**
     * 查询没有建议零售价的item
     *
     * @param requestParam
     */
    @PostMapping(value = "/queryItemWithoutSuggestedPrice", produces = {"application/json"})
    @ApiOperation(value = "查询没有建议零售价的item", notes = "查询没有建议零售价的item")
    public RestResponse<List<QueryProgressTradeByCustomerIdRespDto>> queryProgressTradeByCustomerId(@RequestBody QueryProgressTradeByCustomerIdReqDto requestParam);
}

/*
 * Declares a Feign client for the trade center's problem-order endpoint under
 * /v1/biz/problemOrder, using the same configurable service-name and url properties as the order
 * client.
 */
package com.brasanor.yundt.cube.center.trade.ext.api;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;

@Api( tags = "交易中心:定制异常单服务")
@FeignClient( name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}" , path = "/v1/biz/problemOrder", url = "${yundt.cube.center.trade.api:}")
public interface IProblemOrderBizApi {

    /**
     * Retries one problem order, named by its trade number. The raw RestResponse declares no
     * payload type.
     */
    @PostMapping(value = "/{tradeNo}/retry")
    @ApiOperation(value="异常单重试")
    RestResponse retry(@PathVariable("tradeNo") String tradeNo);
}

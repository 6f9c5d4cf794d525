/*
 * Declares an OpenFeign client for the trade service's flow-engine configuration under /v1/flow,
 * with one lookup.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "交易中心:流程引擎查询")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/flow", url = "${yundt.cube.center.trade.api:}")
public interface IFlowQueryApi {

    /**
     * Returns a bare List<String> without a RestResponse wrapper, so the body must be a plain JSON
     * array. The Java parameter configNo is sent as the optional flowName query parameter.
     */
    @GetMapping(value = "/config/detail")
    @ApiOperation(value = "查询配置详情", notes = "查询配置详情")
    List<String> getOrderDetail(@RequestParam(value = "flowName", required = false) String configNo);

}

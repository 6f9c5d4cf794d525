/*
 * Feign client for the marketing engine at /v2/engine. Each call names one check point in the path
 * and sends an EngineParams message in the body. The synchronous call returns the EngineParams
 * produced by the run, while the async variant returns only an empty RestResponse, so callers that
 * need output must use execute.
 */
package com.brasanor.yundt.cube.center.marketing.api.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Shares the marketing service-name and optional fixed-url properties with the other marketing
 * clients.
 */
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/engine", url = "${yundt.cube.center.marketing.api:}")
@Api(tags = "营销中心：引擎入口")
public interface IEngineApi {
    /**
     * 引擎启动接口
     */
    @PostMapping("/execute/{checkPoint}")
    @ResponseBody
    @ApiOperation(value = "引擎启动入口(同步)", notes = "作用与活动事件的触发")
    RestResponse<EngineParams> execute(@PathVariable("checkPoint") final String checkPoint, @RequestBody final EngineParams msg);

    /**
     * 异步
     */
    @PostMapping("/execute/async/{checkPoint}")
    @ResponseBody
    @ApiOperation(value = "引擎启动入口(异步)", notes = "作用与活动事件的触发")
    RestResponse<Void> asyncExecute(@PathVariable("checkPoint") final String checkPoint, @RequestBody final EngineParams msg);
}

/*
 * Declares a Feign client for the promotion engine under /v2/engine. It has a synchronous and an
 * asynchronous entry point, each naming a check point in the path and posting EngineParams as the
 * body. The synchronous call returns EngineParams in its response. The asynchronous call returns
 * only the RestResponse envelope.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service;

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
 * The service name and url are resolved from properties. The contextId keeps this client's bean
 * distinct from the other clients of the same service.
 */
@Api(tags = "促销中心:引擎入口")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/engine", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-IEngineApi")
public interface IEngineApi {

    /**
     * The check point is a free String with no constraint, placed in the path, for example
     * /v2/engine/execute/ORDER. The response carries an EngineParams object back from the server.
     */
    @PostMapping(value = "/execute/{checkPoint}")
    @ResponseBody
    @ApiOperation(value = "引擎启动入口(同步)", notes = "作用与活动事件的触发")
    RestResponse<EngineParams> execute(@PathVariable("checkPoint") String checkPoint, @RequestBody EngineParams engineParams);

    /**
     * This uses the same inputs as execute, under /execute/async/{checkPoint}. Nothing comes back
     * but the RestResponse envelope.
     */
    @PostMapping(value = "/execute/async/{checkPoint}")
    @ResponseBody
    @ApiOperation(value = "引擎启动入口(异步)", notes = "作用与活动事件的触发")
    RestResponse<Void> asyncExecute(@PathVariable("checkPoint") String checkPoint, @RequestBody EngineParams engineParams);
}

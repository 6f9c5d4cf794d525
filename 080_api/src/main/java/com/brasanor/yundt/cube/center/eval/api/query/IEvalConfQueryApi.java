/*
 * Feign client for reading evaluation configuration values by code. The service name falls back to
 * yundt-cube-center-eval. The url property defaults to empty, in which case Spring Cloud OpenFeign
 * locates the service by that name.
 */
package com.brasanor.yundt.cube.center.eval.api.query;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 评价中心：评价配置项服务
 *
 */
@Api(tags = "评价中心：评价配置项服务")
@FeignClient(name = "${yundt.cube.center.eval.api.name:yundt-cube-center-eval}", path = "/v1/configuration", url = "${yundt.cube.center.eval.api:}")
public interface IEvalConfQueryApi {

    /**
     * The result is an Integer, so every configuration value read through this call must be
     * numeric. The code travels as a query parameter on a GET request.
     */
    @ApiOperation(value = "根据配置项编码查询评价配置项的值", notes = "根据配置项编码查询评价配置项的值")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "code", value = "配置项编码", dataType = "string", paramType = "query"),
    })
    @GetMapping(value = "/queryByCode", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Integer> queryByCode(@RequestParam("code") String code);

}

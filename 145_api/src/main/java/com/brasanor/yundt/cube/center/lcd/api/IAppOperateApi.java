/*
 * Feign client for application operations under /v1/app-operate: integrating a function bundle and
 * reporting an application's static resources. Both calls send a JSON request body and get back a
 * RestResponse with no payload. The service name and url come from the yundt.cube.center.lcd.api
 * properties.
 */
package com.brasanor.yundt.cube.center.lcd.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.AppResourceReqDto;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.InteBundleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 应用操作
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-lcd-api-IAppOperateApi", name = "${yundt.cube.center.lcd.api.name:yundt-cube-center-lcd}", path = "/v1/app-operate", url = "${yundt.cube.center.lcd.api:}")
@Api(tags = "低代码：应用操作")
public interface IAppOperateApi {

    /**
     * The mapping has no leading slash; Spring Cloud OpenFeign adds one, so the request goes to
     * /v1/app-operate/inte-bundle.
     */
    @PostMapping("inte-bundle")
    @ApiOperation(value = "集成功能包", notes = "集成功能包")
    RestResponse<Void> inteBundle(@RequestBody InteBundleReqDto reqDto);

    @PostMapping("resource/register")
    @ApiOperation(value = "静态资源上报", notes = "静态资源上报")
    RestResponse<Void> registerAppResource(@RequestBody @Valid AppResourceReqDto reqDto);

}

/*
 * Declares a Feign client for adding applications and syncing a project's applications on the
 * low-code center service, under /v1/app. The service name comes from
 * yundt.cube.center.lcd.api.name, which defaults to yundt-cube-center-lcd. When
 * yundt.cube.center.lcd.api is empty, no fixed url is set, so requests are routed by service name.
 */
package com.brasanor.yundt.cube.center.lcd.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.LcdAppAddReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * 应用服务
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-lcd-api-IAppApi", name = "${yundt.cube.center.lcd.api.name:yundt-cube-center-lcd}", path = "/v1/app", url = "${yundt.cube.center.lcd.api:}")
@Api(tags = "低代码：应用")
public interface IAppApi {

    /**
     * The Authorization value is copied unchanged into the request header, so callers must pass
     * the complete header string themselves.
     */
    @PostMapping("/add")
    @ApiOperation(value = "新增应用", notes = "新增应用")
    RestResponse<Long> add(@RequestBody LcdAppAddReqDto reqDto,
                           @RequestHeader("Authorization") String authorization);
    /**
     * Posts with no body to /v1/app/sync/{projectId}; for example, projectId 7 calls
     * /v1/app/sync/7 and gets a Date back inside RestResponse.
     */
    @PostMapping("/sync/{projectId}")
    @ApiOperation(value = "同步某个项目下的应用", notes = "同步某个项目下的应用")
    RestResponse<Date> sync(@PathVariable(name = "projectId")
                         Long projectId, @RequestHeader("Authorization") String authorization) ;
}

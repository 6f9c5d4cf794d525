/*
 * Feign client that fetches one application instance by its id from the user center under
 * /v1/application.
 */
package com.brasanor.yundt.cube.center.func.biz.feign;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.biz.feign.dto.AppInstanceDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户中心应用实例查询
 */
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", contextId = "com-brasanor-yundt-cube-center-func-biz-feign-IApplicationQueryApi", path = "/v1/application", url = "${brasanor.yundt.cube_base-center-user_api:}")
public interface IApplicationQueryApi {

    /**
     * instanceId fills the path segment; filter travels as a raw string query parameter rather
     * than a structured object, optional, with {} declared as its default.
     */
    @GetMapping(value = "/appInstance/{instanceId}")
    RestResponse<AppInstanceDto> queryInsById(@PathVariable("instanceId") Long instanceId, @RequestParam(value = "filter", required = false, defaultValue = "{}") String filter);
}

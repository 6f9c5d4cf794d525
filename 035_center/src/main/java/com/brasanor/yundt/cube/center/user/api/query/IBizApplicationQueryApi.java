/*
 * Feign client for listing applications under /v1/application, using the same configurable service
 * name and optional direct URL as the other user-centre clients.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.ApplicationDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

@Api(tags = "用户中心：应用查询")
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "/v1/application", contextId = "com-brasanor-yundt-cube-center-user-api-query-IBizApplicationQueryApi", url = "${brasanor.yundt.cube_base-center-user_api:}")
public interface IBizApplicationQueryApi {

    /**
     * Takes no filter or paging, and returns the whole list the service supplies in one
     * RestResponse.
     */
    @GetMapping(value = "/biz/list")
    @ApiOperation(value = "查询应用列表", notes = "查询应用列表")
    RestResponse<List<ApplicationDto>> queryList();
}

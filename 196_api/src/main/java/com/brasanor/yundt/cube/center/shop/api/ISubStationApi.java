/*
 * Declares a Feign client for creating and changing sub-stations under /v2/sub-station. Both calls
 * send a SubStationDto body. Only creation is marked @Valid, and only creation answers with an id.
 */
package com.brasanor.yundt.cube.center.shop.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "店铺中心：子站Api接口服务")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-ISubStationApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/sub-station")
public interface ISubStationApi {

    @PostMapping("")
    @ApiOperation(value = "新增子站", notes = "新增子站，返回子站id")
    RestResponse<Long> addSubStation(@Valid @RequestBody SubStationDto subStationDto);

    /**
     * The path has no id, so the body's id must name the sub-station to change.
     */
    @PutMapping("")
    @ApiOperation(value = "根据ID修改子站", notes = "根据ID修改子站")
    RestResponse<Void> modifySubStation(@RequestBody SubStationDto subStationDto);
}

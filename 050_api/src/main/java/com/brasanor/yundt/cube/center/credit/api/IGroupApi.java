/*
 * Declares an OpenFeign client for the credit group endpoints under /v1/group, with add, modify
 * and remove calls. It shares the fixed service name and the url placeholder with its siblings,
 * and uses a separate contextId.
 */
package com.brasanor.yundt.cube.center.credit.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.GroupReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 信用组表 前端控制器接口
 * </p>
 *
 */
@Api(tags = "信用组表服务")
@FeignClient(name = "yundt-cube-center-credit", path = "/v1/group", url = "${yundt.cube.center.credit.api:}", contextId = "com-brasanor-yundt-cube-center-credit-api-IGroupApi")
public interface IGroupApi {

    /**
     * Posts the GroupReqDto to /v1/group/addGroup and returns a Long inside RestResponse.
     */
    @PostMapping(value = "/addGroup")
    @ApiOperation(value = "新增信用组表", notes = "新增信用组表")
    RestResponse<Long> addGroup( @RequestBody GroupReqDto groupDto);

    /**
     * Sends a PUT to /v1/group/modifyGroup with the same GroupReqDto type as addGroup.
     */
    @PutMapping(value = "/modifyGroup")
    @ApiOperation(value = "修改信用组表", notes = "修改信用组表")
    RestResponse<Void> modifyGroup( @RequestBody GroupReqDto groupDto);

    /**
     * Sends a DELETE to /v1/group/removeGroup with ids passed as the "ids" query parameter.
     */
    @DeleteMapping(value = "/removeGroup")
    @ApiOperation(value = "删除信用组表", notes = "删除信用组表")
    RestResponse<Void> removeGroup( @RequestParam("ids") String ids);

}

package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApiBindReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApiReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>Description: [API操作接口]</p>
 */
@Api(tags = "用户中心：API操作接口")
@FeignClient(value = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "/v1/api",url = "${brasanor.yundt.cube_base-center-user_api:}", contextId = "com-brasanor-yundt-cube-center-user-api-IApiApi")
public interface IApiApi {
    /**
     * 新增API
     * @param apiReq
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增API", notes = "新增API")
    @Capability(capabilityCode="user.api.add-api")
    RestResponse<Long> addApi(@RequestBody @Valid ApiReqDto apiReq);

    /**
     * 修改API
     * @param id
     * @param apiReq
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "修改API", notes = "修改API")
    @Capability(capabilityCode="user.api.modify-api")
    RestResponse<Void> modifyApi(@PathVariable("id") Long id, @RequestBody ApiReqDto apiReq);

    /**
     * 删除API
     * @param id
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除API", notes = "删除API")
    @Capability(capabilityCode="user.api.remove-api")
    RestResponse<Void> removeApi(@PathVariable("id") Long id);

    /**
     * API绑定资源
     * @param apiBindReq
     */
    @PostMapping(value = "/bind/resource")
    @ApiOperation(value = "API绑定资源", notes = "API绑定资源")
    @Capability(capabilityCode="user.api.bind-resource")
    RestResponse<Void> bindResource(@RequestBody @Valid ApiBindReqDto apiBindReq);

    /**
     * API解绑资源
     * @param apiBindReq
     */
    @PostMapping(value = "/unbind/resource")
    @ApiOperation(value = "API解绑资源", notes = "API解绑资源")
    @Capability(capabilityCode="user.api.unbind-resource")
    RestResponse<Void> unbindResource(@RequestBody @Valid ApiBindReqDto apiBindReq);
}

/*
 * Declares a Feign client for the application-instance-to-API relation at /v1/app-instance-api.
 * The service name comes from yundt.cube.center.data.api.name and defaults to
 * yundt-cube-center-data. When the url property is left empty, its default, the target is located
 * by that service name.
 */
package com.brasanor.yundt.cube.center.func.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstanceApiReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 应用实例-API关系表 API
 * </p>
 */
@Api(tags = "基础数据中心：功能包能力地图：应用实例-API关系服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-func-api-IAppInstanceApiApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/app-instance-api", url = "${yundt.cube.center.data.api:}")
public interface IAppInstanceApiApi {

    /**
     * The empty mapping posts the body to the base path itself. The capability code tags this
     * operation.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增或修改应用下API的授权状态", notes = "新增或修改应用下API的授权状态")
    @Capability(capabilityCode = "basicdata.app-instance-api.add-app-instance-api")
    RestResponse<Void> addAppInstanceApi(@RequestBody AppInstanceApiReqDto addReqDto);
}

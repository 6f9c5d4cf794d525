/*
 * Declares a Feign client for the remote data-center service that manages permissions on the DTO
 * properties of APIs, with every call mapped to an endpoint under /v1/api-prop-permission and
 * answering with a payload-free RestResponse. Batch grant replaces the stored permissions with the
 * submitted set, while single grant switches one property on or off. Removal takes an ids string,
 * and per the operation notes, closing a parent property also drops its child properties.
 */
package com.brasanor.yundt.cube.center.func.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionGrantReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionSingleGrantReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and URL come from properties: the name falls back to yundt-cube-center-data,
 * and the URL defaults to empty, so the client is resolved by name. The contextId keeps this
 * client's bean separate from other clients that share the same service name.
 */
@Api(tags = "基础数据中心：配置项管理：API属性权限服务")
@FeignClient(name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", contextId = "com-brasanor-yundt-cube-center-data-api-IApiPropPermissionApi", path = "/v1/api-prop-permission", url = "${yundt.cube.center.data.api:}")
public interface IApiPropPermissionApi {

    /**
     * 批量对API的dto属性权限授权[覆盖更新，取当前最新权限集为最终结果]
     */
    @PostMapping(value = "/grant/batch")
    @Capability(capabilityCode = "basicdata.api-prop-permission.grant-batch")
    @ApiOperation(value = "批量对API的dto属性权限授权[覆盖更新，取当前最新权限集为最终结果]", notes = "批量对API的dto属性权限授权[覆盖更新，取当前最新权限集为最终结果]")
    public RestResponse<Void> grantBatch(@RequestBody ApiPropPermissionGrantReqDto apiPropPermissionGrantReqDtos);

    /**
     * 单个开启/关闭API的dto属性权限
     */
    @PostMapping(value = "grant")
    @Capability(capabilityCode = "basicdata.api-prop-permission.grant-single")
    @ApiOperation(value = "单个开启/关闭API的dto属性权限", notes = "单个开启/关闭API的dto属性权限")
    public RestResponse<Void> grantSingle(@RequestBody ApiPropPermissionSingleGrantReqDto apiPropPermissionSingleReqDto);

    /**
     * 关闭API的dto属性权限
     */
    @DeleteMapping(value = "/by-ids")
    @Capability(capabilityCode = "basicdata.api-prop-permission.remove-api-prop-permission")
    @ApiOperation(value = "关闭API的dto属性权限", notes = "删除API属性权限[如果只勾选关闭父权限，会把该父属性下的全部子属性全部删除；如果只关闭该某个父属性权限下的全部已经勾选的子属性权限，会变成直接取该父属性的权限作为其下全部子属性的权限]")
    public RestResponse<Void> removeApiPropPermission(@RequestParam(value = "ids")String ids);

}

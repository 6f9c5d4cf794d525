/*
 * Feign client for the app-instance API permission check that ApiPermissionInterceptor calls. It
 * issues GET /v1/app-instance-api/status, and @SpringQueryMap flattens the DTO's fields into query
 * parameters.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.dto.AppInstanceApiAuthStatusReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * The service name and base URL come from properties; when the url property keeps its empty
 * default, Feign locates the service by name.
 */
@Api(tags = "应用实例-API关系服务")
@FeignClient(name = "${yundt.cube.center.data.name:yundt-cube-center-data}", path = "/v1/app-instance-api", url = "${yundt.cube.center.data.api:}", contextId = "com-brasanor-yundt-cube-center-func-api-query-IApiPermissionQueryApi")
public interface IApiPermissionQueryApi {
	
	/**
	 * 查询应用是否拥有某一API的访问权限
	 * 
	 * @param reqDto 访问权限参数对象
	 * @return 是否拥有
	 */
	@GetMapping(value = "/status")
    @ApiOperation(value = "查询应用是否拥有某一API的访问权限", notes = "查询应用是否拥有某一API的访问权限")
	RestResponse<Boolean> queryInstanceApiAuthStatus(@SpringQueryMap AppInstanceApiAuthStatusReqDto reqDto);

}

/*
 * Declares an OpenFeign client that reads API property permissions from the data center service
 * under /v1/api-prop-permission. It can fetch one permission by numeric id or page through them
 * using a filter. Unlike the ability clients, it is not deprecated. Both methods return
 * ApiPropPermissionReqDto, the same type used as the paging filter.
 */
package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "API属性权限服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-data-api-IApiPropPermissionQueryApi",
        value = "${yundt.cube.center.data.name:yundt-cube-center-data}",
        path = "/v1/api-prop-permission",
        url = "${yundt.cube.center.data.api:}")
public interface IApiPropPermissionQueryApi {

    /**
     * 根据id查询API属性权限
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询API属性权限", notes = "根据id查询API属性权限")
    RestResponse<ApiPropPermissionReqDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * The filter's fields are expanded into query parameters. pageNum and pageSize are optional,
     * with declared defaults of 1 and 10, and results come back inside a PageHelper PageInfo.
     */
    @GetMapping(value = "")
    @ApiOperation(value = "查询API属性权限分页数据", notes = "查询API属性权限分页数据")
    RestResponse<PageInfo<ApiPropPermissionReqDto>> queryByPage(@SpringQueryMap ApiPropPermissionReqDto queryReq,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}

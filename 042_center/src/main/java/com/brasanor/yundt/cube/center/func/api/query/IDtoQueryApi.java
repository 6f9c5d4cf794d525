/*
 * Declares a Feign client for querying bundle DTO definitions and their attributes from the data
 * center service under /v1/dto. Both methods are paged GET calls. Each takes a filter DTO
 * flattened into query parameters and returns a PageHelper PageInfo wrapped in RestResponse. One
 * lists DTOs and the other lists DTO attributes, through separate endpoints and separate request
 * and response types.
 */
package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.DtoAttributeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DtoQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DtoAttributeQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DtoQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The name is resolved from yundt.cube.center.data.name, with yundt-cube-center-data as the
 * default. The url is empty by default, so calls go through name-based routing. Both methods
 * declare page 1 and size 10 as defaults. For example, queryDtoAttributeByPage(filter, 3, 10) asks
 * for the twenty-first to thirtieth matching attributes. The contextId separates this client's
 * bean from the other clients bound to the same service name.
 */
@Api(tags = "基础数据中心：功能包DTO服务")
@FeignClient(name = "${yundt.cube.center.data.name:yundt-cube-center-data}", contextId = "com-brasanor-yundt-cube-center-func-api-query-IDtoQueryApi", path = "/v1/dto", url = "${yundt.cube.center.data.api:}")
public interface IDtoQueryApi {

    /**
     * 查询功能包DTO分页数据
     *
     * @param dtoQueryReqDto 查询条件
     * @param pageNum        当前页
     * @param pageSize       页大小
     * @return PageInfo<DtoQueryRespDto>
     */
    @GetMapping(value = "")
    @ApiOperation(value = "查询功能包DTO分页数据", notes = "查询功能包DTO分页数据")
    RestResponse<PageInfo<DtoQueryRespDto>> queryDtoByPage(@SpringQueryMap DtoQueryReqDto dtoQueryReqDto,
                                                           @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 查询功能包DTO属性分页数据
     *
     * @param dtoAttributeQueryReqDto 查询条件
     * @param pageNum                 当前页
     * @param pageSize                页大小
     * @return PageInfo<DtoAttributeQueryRespDto>
     */
    @GetMapping(value = "/attribute")
    @ApiOperation(value = "查询功能包DTO属性分页数据", notes = "查询功能包DTO属性分页数据")
    RestResponse<PageInfo<DtoAttributeQueryRespDto>> queryDtoAttributeByPage(@SpringQueryMap DtoAttributeQueryReqDto dtoAttributeQueryReqDto,
                                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                             @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}

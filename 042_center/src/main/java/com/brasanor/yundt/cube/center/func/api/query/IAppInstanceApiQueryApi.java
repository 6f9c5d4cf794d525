/*
 * Declares a remote client for the application-instance-to-API relation endpoints of the data
 * center service, all reached under /v1/app-instance-api. Both methods are GET calls that turn
 * their request DTO's fields into query parameters and wrap the result in a RestResponse. One
 * returns a page of APIs together with their authorization status for an application. The other
 * returns the DTO response attributes of an API, each with its authorization status.
 */
package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstanceApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstanceDtoQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AppInstanceApiQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AppInstanceDtoQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Spring Cloud OpenFeign builds the implementation from these annotations. The service name is
 * read from yundt.cube.center.data.name and falls back to yundt-cube-center-data. The url property
 * defaults to empty, so calls are routed by that service name unless a url is configured. The
 * contextId keeps this client's bean apart from other clients that share the same service name.
 * queryByPage declares page 1 and size 10 as defaults, so a call with only a query DTO asks for
 * the first ten rows.
 */
@Api(tags = "基础数据中心：应用实例-API关系服务")
@FeignClient(name = "${yundt.cube.center.data.name:yundt-cube-center-data}", contextId = "com-brasanor-yundt-cube-center-func-api-query-IAppInstanceApiQueryApi", path = "/v1/app-instance-api", url = "${yundt.cube.center.data.api:}")
public interface IAppInstanceApiQueryApi {

    /**
     * 查询领域或一级能力下的API清单分页数据，同时返回对应应用下API的授权状态
     *
     * @param appInstanceApiQueryReqDto 查询条件
     * @param pageNum                   当前页
     * @param pageSize                  页大小
     * @return PageInfo<AppInstanceApiQueryRespDto>
     */
    @GetMapping(value = "")
    @ApiOperation(value = "查询领域或一级能力下的API清单分页数据，同时返回对应应用下API的授权状态", notes = "查询领域或一级能力下的API清单分页数据，同时返回对应应用下API的授权状态")
    RestResponse<PageInfo<AppInstanceApiQueryRespDto>> queryByPage(@SpringQueryMap AppInstanceApiQueryReqDto appInstanceApiQueryReqDto,
                                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 查询API对应的DTO响应属性信息，同时返回对应应用下DTO属性的授权状态
     *
     * @param appInstanceDtoQueryReqDto 查询条件
     * @return RestResponse<AppInstanceDtoQueryRespDto>
     */
    @GetMapping(value = "/dto")
    @ApiOperation(value = "查询API对应的DTO响应属性信息，同时返回对应应用下DTO属性的授权状态", notes = "查询API对应的DTO响应属性信息，同时返回对应应用下DTO属性的授权状态")
    RestResponse<AppInstanceDtoQueryRespDto> queryDtoInfo(@SpringQueryMap AppInstanceDtoQueryReqDto appInstanceDtoQueryReqDto);

}

/*
 * Declares a Feign client under /v1/app-instance-api that lists the APIs in a realm or a
 * first-level capability, along with whether the given application is authorized for each one. A
 * second call gives the response DTO attributes of one API, with their authorization state for
 * that application. It uses the same service-name and URL properties as the other clients.
 */
package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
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
 * <p>
 * 应用实例-API关系表 API 查询
 * </p>
 *
 */
@Api(tags = "基础数据中心：功能包能力地图：应用实例-API关系服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-func-api-query-IAppInstanceApiQueryApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/app-instance-api", url = "${yundt.cube.center.data.api:}")
public interface IAppInstanceApiQueryApi {

    /**
     * The request DTO is spread into query parameters, and the result is paged with pageNum 1 and
     * pageSize 10 unless those are given, each row carrying its authorization status.
     */
    @GetMapping(value = "")
    @ApiOperation(value = "查询领域或一级能力下的API清单分页数据，同时返回对应应用下API的授权状态", notes = "查询领域或一级能力下的API清单分页数据，同时返回对应应用下API的授权状态")
    @Capability(capabilityCode = "basicdata.app-instance-api.query-by-page")
    RestResponse<PageInfo<AppInstanceApiQueryRespDto>> queryByPage(@SpringQueryMap AppInstanceApiQueryReqDto request,
                                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * No paging is used here: the reply is a single AppInstanceDtoQueryRespDto that holds the DTO
     * attributes and their authorization state for the application named in the request.
     */
    @GetMapping(value = "/dto")
    @ApiOperation(value = "查询API对应的DTO响应属性信息，同时返回对应应用下DTO属性的授权状态", notes = "查询API对应的DTO响应属性信息，同时返回对应应用下DTO属性的授权状态")
    @Capability(capabilityCode = "basicdata.app-instance-api.query-dto-info")
    RestResponse<AppInstanceDtoQueryRespDto> queryDtoInfo(@SpringQueryMap AppInstanceDtoQueryReqDto request);

}

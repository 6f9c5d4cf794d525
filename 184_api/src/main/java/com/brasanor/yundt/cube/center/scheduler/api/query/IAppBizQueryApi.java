/*
 * Declares remote read-only queries for application business records: lookup by id, a list by
 * application code, a list of everything, and a paged search. Every method binds two paths, a /v2
 * form and a /v3 form, so one client call can be served under either prefix. Each response comes
 * wrapped in RestResponse, and the paged one carries a PageHelper PageInfo. Every method sends a
 * filter query parameter. For the paged search, that parameter carries the criteria as text shaped
 * like the example in its notes.
 */
package com.brasanor.yundt.cube.center.scheduler.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from yundt.cube.center.scheduler.api.name, defaulting to
 * yundt-cube-center-scheduler. A fixed url comes from yundt.cube.center.scheduler.api, defaulting
 * to empty, and with an empty url Spring Cloud OpenFeign reaches the service by name. The
 * contextId keeps this client's Feign context apart from other clients aimed at the same name. For
 * queryByPage, a request without pageNum or pageSize binds to 1 and 10.
 */
@Api(tags = "调度中心：应用业务查询接口")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-scheduler-api-query-IAppBizQueryApi", name = "${yundt.cube.center.scheduler.api.name:yundt-cube-center-scheduler}", url = "${yundt.cube.center.scheduler.api:}")
public interface IAppBizQueryApi {

    /**
     * 根据id查询应用业务接口
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "根据id查询应用业务", notes = "根据id查询应用业务filter字段未启用，调用时不需传值")
    @GetMapping(value = {"/v2/app-biz/{id}", "/v3/app-biz/{id}"})
    RestResponse<AppBizQueryRespDto> queryById(@PathVariable("id") Long id , @RequestParam(name="filter") String filter );

    /**
     * 根据应用编码查询应用业务接口
     *
     * @param appCode
     * @return
     */
    @ApiOperation(value = "根据应用编码查询应用业务", notes = "根据应用编码查询应用业务filter字段未启用，调用时不需传值")
    @GetMapping(value = {"/v2/app-biz/app-code/{appCode}/list","/v3/app-biz/by-app-code/{appCode}"})
    RestResponse<List<AppBizQueryRespDto>> queryByAppCode(@PathVariable("appCode")String appCode,@RequestParam(name="filter") String filter);

    /**
     * 查询全部应用业务接口
     * @param filter
     * @return
     */
    @ApiOperation(value = "查询全部应用业务", notes = "查询全部应用业务filter字段未启用，调用时不需传值")
    @GetMapping(value = {"/v2/app-biz/list-all", "/v3/app-biz/nopage"})
    RestResponse<List<AppBizQueryRespDto>> queryAll(@RequestParam(name="filter") String filter) ;

    /**
     * 分页查询应用业务接口
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @ApiOperation(value = "分页查询应用业务", notes = "分页查询应用业务	\n filter:AppBizQueryReqDto 	\n {\n" +
            "  \"appCode\": \"string\",\n" +
            "  \"bizCode\": \"string\",\n" +
            "  \"bizName\": \"string\",\n" +
            "  \"status\": \"string\",\n" +
            "  \"startTime\": \"2019-12-11 16:50:52\",\n" +
            "  \"endTime\": \"2019-12-17 08:46:56\",\n" +
            "  \"instanceId\": 0,\n" +
            "  \"tenantId\": 0,\n" +
            "}")
    @GetMapping(value = {"/v2/app-biz/list","/v3/app-biz"})
    RestResponse<PageInfo<AppBizQueryRespDto>> queryByPage(@RequestParam(name="filter") String filter,
                                                           @RequestParam(name = "pageNum", required = false,defaultValue="1") Integer pageNum,
                                                           @RequestParam(name = "pageSize", required = false,defaultValue="10") Integer pageSize);
}

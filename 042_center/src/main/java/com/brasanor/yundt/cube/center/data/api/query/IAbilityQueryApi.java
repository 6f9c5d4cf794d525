/*
 * Declares a deprecated OpenFeign client for ability data on the data center service, under
 * /v1/ability. It covers single lookup by code, paged search, the ability map overview, and
 * configuration items linked to abilities. Service name and URL come from the same two properties
 * as the other data-center clients; the URL is blank by default, so the name is used. Each call
 * returns its payload inside RestResponse.
 */
package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.AbilityConfigReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.AbilityOverviewQueryDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.AbilityQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ConfigOverviewReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AbilityConfigDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityOverviewDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AbilityQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "能力信息服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-data-api-query-IAbilityQueryApi",
        value = "${yundt.cube.center.data.name:yundt-cube-center-data}",
        path = "/v1/ability",
        url = "${yundt.cube.center.data.api:}")
@Deprecated
public interface IAbilityQueryApi {

    /**
     * 根据code查询能力信息
     */
    @GetMapping(value = "/{code}")
    @ApiOperation(value = "根据code查询能力信息", notes = "根据code查询能力信息")
    RestResponse<AbilityQueryRespDto> queryByCode(@PathVariable(name = "code") String code);

    /**
     * pageNum and pageSize are optional request parameters declared with defaults 1 and 10. The
     * filter DTO's fields travel as query parameters alongside them, and the result is a
     * PageHelper PageInfo.
     */
    @GetMapping(value = "")
    @ApiOperation(value = "能力信息分页数据", notes = "能力信息分页数据")
    RestResponse<PageInfo<AbilityQueryRespDto>> queryByPage(@SpringQueryMap AbilityQueryReqDto queryReq,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Shares the /v1/ability prefix with the /{code} lookup, so queryByCode("overview") produces
     * the same URL as this call.
     */
    @GetMapping(value = "/overview")
    @ApiOperation(value = "查询能力地图", notes = "查询能力地图")
    RestResponse<AbilityOverviewDto> queryAbilityOverview(@SpringQueryMap AbilityOverviewQueryDto queryReq);

    @GetMapping(value = "/overview/config")
    @ApiOperation(value = "根据业务空间code、场景code、能力code查询配置项", notes = "根据业务空间code、场景code、能力code查询配置项")
    RestResponse<List<AbilityOverviewDto>> queryConfig(@Valid @SpringQueryMap ConfigOverviewReqDto queryReq);

    @GetMapping(value = "/config")
    @ApiOperation(value = "根据能力code 查询关联的配置项信息", notes = "根据能力code 查询关联的配置项信息")
    RestResponse<AbilityConfigDto> queryAbilityConfig(@Valid @SpringQueryMap AbilityConfigReqDto queryReq);

}

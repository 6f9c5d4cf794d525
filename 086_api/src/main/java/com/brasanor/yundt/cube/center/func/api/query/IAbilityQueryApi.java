/*
 * Declares a Feign client, marked deprecated, that reads ability records by HTTP GET from the
 * service under /v1/ability. The target service name comes from the
 * yundt.cube.center.data.api.name property (default yundt-cube-center-data), and a fixed base URL
 * comes from yundt.cube.center.data.api, which is empty by default so that calls are resolved by
 * service name. Each request DTO is spread into query parameters by @SpringQueryMap, and every
 * reply is wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityConfigReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityOverviewQueryDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ConfigOverviewReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityConfigDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityOverviewDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityQueryRespDto;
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

/**
 * <p>
 * 能力信息表 API 查询
 * </p>
 */
@Api(tags = "基础数据中心：功能包能力地图：能力信息服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-query-IAbilityQueryApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/ability", url = "${yundt.cube.center.data.api:}")
@Deprecated
public interface IAbilityQueryApi {

    /**
     * The code is placed as the last path segment, so code X becomes GET /v1/ability/X.
     */
    @GetMapping(value = "/{code}")
    @ApiOperation(value = "根据code查询能力信息", notes = "根据code查询能力信息")
    @Capability(capabilityCode = "basicdata.ability.query-by-code")
    RestResponse<AbilityQueryRespDto> queryByCode(@PathVariable("code") String code);

    /**
     * If pageNum or pageSize is absent, the defaults 1 and 10 apply, so the first ten matching
     * abilities come back inside PageInfo.
     */
    @GetMapping(value = "")
    @ApiOperation(value = "能力信息分页数据", notes = "能力信息分页数据")
    @Capability(capabilityCode = "basicdata.ability.query-by-page")
    RestResponse<PageInfo<AbilityQueryRespDto>> queryByPage(@SpringQueryMap AbilityQueryReqDto request,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @GetMapping(value = "/overview")
    @ApiOperation(value = "查询能力地图", notes = "查询能力地图")
    @Capability(capabilityCode = "basicdata.ability.query-ability-overview")
    RestResponse<AbilityOverviewDto> queryAbilityOverview(@SpringQueryMap AbilityOverviewQueryDto queryDto);

    @GetMapping(value="/overview/config")
    @ApiOperation(value = "根据业务空间code、场景code、能力code查询配置项", notes = "根据业务空间code、场景code、能力code查询配置项")
    @Capability(capabilityCode = "basicdata.ability.query-config")
    RestResponse<List<AbilityOverviewDto>> queryConfig(@Valid @SpringQueryMap ConfigOverviewReqDto queryDto);

    /**
     * This route returns a single AbilityConfigDto for the ability named in the validated query
     * DTO, not a list.
     */
    @GetMapping(value="/config")
    @ApiOperation(value = "根据能力code 查询关联的配置项信息", notes = "根据能力code 查询关联的配置项信息")
    @Capability(capabilityCode = "basicdata.ability.query-ability-config")
    RestResponse<AbilityConfigDto> queryAbilityConfig(@Valid @SpringQueryMap AbilityConfigReqDto queryDto);
}

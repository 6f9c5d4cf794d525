/*
 * Feign client for area lookups by ID, code, parent code or page, and for area trees in three
 * variants. The service name comes from the yundt.cube.center.data.api.name property, which has a
 * default. The url property defaults to empty, and in that case Feign resolves the service by
 * name. Every call returns its payload wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.dto.AreaQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 基础数据中心：区域信息查询服务
 * </p>
 */
@Api(tags = "基础数据中心：区域信息查询服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-query-IAreaQueryApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}")
public interface IAreaQueryApi {

    @GetMapping(value = "/v2/area/{areaId}")
    @ApiOperation(value = "根据区域ID查询区域", notes = "根据区域ID查询区域")
    @ApiImplicitParams({@ApiImplicitParam(name = "areaId", value = "区域ID", dataType = "Long", paramType = "path", required = true)})
    RestResponse<AreaDto> queryAreaByKey(@PathVariable("areaId") Long areaId);

    @GetMapping(value = "/v2/area/page")
    @ApiOperation(value = "分页查询区域", notes = "分页查询区域")
    RestResponse<PageInfo<AreaDto>> queryByPage(@SpringQueryMap AreaQueryReqDto areaQueryReqDto);

    @GetMapping(value = "/v2/area/code/{code}")
    @ApiOperation(value = "根据区域编码查询区域", notes = "根据区域编码查询区域")
    RestResponse<AreaDto> queryByCode(@PathVariable("code") String code);

    /**
     * Returns a plain list with no paging.
     */
    @GetMapping(value = "/v2/area/parent-code/{parentCode}")
    @ApiOperation(value = "根据父编码查询下级区域", notes = "根据父编码查询下级区域")
    RestResponse<List<AreaDto>> queryByParentCode(@PathVariable("parentCode") String parentCode);

    @GetMapping(value = "/v2/area/tree")
    @ApiOperation(value = "查询区域树", notes = "获取当前区域树数据（默认到镇级）")
    RestResponse<List<AreaTreeRespDto>> queryForTree();

    /**
     * Overloads the Java name queryForTree with a path variable, so each overload maps to its own
     * path; callers choose one by argument count.
     */
    @Deprecated
    @GetMapping(value = "/v2/area/tree/{level}")
    @ApiOperation(value = "按层级查询区域树", notes = "level: 0-国家，1-省，2-市，3-区县，4-镇")
    RestResponse<List<AreaTreeRespDto>> queryForTree(@PathVariable("level") Integer level);

    /**
     * Takes level as a request parameter rather than as a path segment.
     */
    @GetMapping(value = "/v2/area/tree/by-level")
    @ApiOperation(value = "按层级查询省市区树", notes = "只查询到区县级")
    RestResponse<List<AreaTreeRespDto>> queryByLevelForTree(@RequestParam("level") Integer level);
}

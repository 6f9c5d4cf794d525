/*
 * Declares the OpenFeign client for the data center's API catalogue under /v1/api. It covers paged
 * API search, API detail, center names and listings, per-realm API and error-code lists for the
 * ability map, batch base-info lookup by path, combo-box options, and function-bundle API paging.
 * All calls are GETs except the batch lookup, which POSTs its ApiBaseReqDto as the request body;
 * GET filters are expanded into query parameters via @SpringQueryMap. Service name and URL resolve
 * from the shared yundt.cube.center.data properties, falling back to lookup by the name
 * yundt-cube-center-data when no URL is set.
 */
package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.TwoTuple;
import com.brasanor.yundt.cube.center.func.api.dto.request.ApiBaseReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ApiComboBoxReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleApiQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.RealmApiQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.RealmErrorCodeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiBaseRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiComboBoxRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiDetailRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleApiQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ModuleDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.RealmApiRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.RealmErrorCodeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The batch lookup's mapping repeats the api segment, so it resolves to
 * /v1/api/api/base-info/by-path/batch; the combo-box list likewise sits at
 * /v1/api/api/combo-box/list.
 */
@Api(tags = "基础数据中心：API服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-data-api-query-IApiQueryApi",
        value = "${yundt.cube.center.data.name:yundt-cube-center-data}",
        path = "/v1/api",
        url = "${yundt.cube.center.data.api:}")
public interface IApiQueryApi {

    /**
     * 分页查询API
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询API", notes = "分页查询API")
    RestResponse<PageInfo<ApiRespDto>> queryByPage(@SpringQueryMap ApiQueryReqDto queryReq,
                                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询API详情
     */
    @GetMapping("/{apiId}")
    @ApiOperation(value = "查询API详情", notes = "查询API详情")
    RestResponse<ApiDetailRespDto> queryById(@PathVariable(value = "apiId") Long id);

    /**
     * Deprecated and parameterless, this returns only a list of names. queryGroupNameMap instead
     * returns a Map with String keys and TwoTuple<String, Long> values.
     */
    @Deprecated
    @GetMapping(value = "/group")
    @ApiOperation(value = "查询所属中心名称，已废弃", notes = "查询所属中心名称")
    RestResponse<List<String>> queryGroupName();

    /**
     * 查询所属中心名称（中心code和中心名称映射集）
     */
    @GetMapping("/group/map")
    @ApiOperation(value = "查询所属中心码和名称映射集", notes = "查询所属中心码和名称映射集")
    RestResponse<Map<String, TwoTuple<String, Long>>> queryGroupNameMap();


    /**
     * Returns the full list rather than a page, filtered by the fields of the realm request DTO.
     */
    @GetMapping(value = "/realm/api")
    @ApiOperation(value = "能力地图-根据领域编码查询API清单", notes = "能力地图-根据领域编码查询API清单")
    RestResponse<List<RealmApiRespDto>> queryRealmApi(@SpringQueryMap RealmApiQueryReqDto queryReq);

    /**
     * Like queryRealmApi, it returns an unpaged list, here of RealmErrorCodeRespDto.
     */
    @GetMapping(value = "/realm/error-code")
    @ApiOperation(value = "能力地图-根据领域编码查询错误码清单", notes = "能力地图-根据领域编码查询错误码清单")
    RestResponse<List<RealmErrorCodeRespDto>> queryRealmErrorCode(@SpringQueryMap RealmErrorCodeQueryReqDto queryReq);

    /**
     * Takes no parameters and returns the count as a boxed Integer in the RestResponse body.
     */
    @GetMapping(value = "/center/count")
    @ApiOperation(value = "统计中心数量", notes = "统计中心数量")
    RestResponse<Integer> countCenters();

    /**
     * 批量根据api路径查询api基础信息
     *
     * @param queryReq 查询条件
     * @return api基础信息
     */
    @PostMapping(value = "/api/base-info/by-path/batch")
    @ApiOperation(value = "批量根据api路径查询api基础信息", notes = "批量根据api路径查询api基础信息")
    RestResponse<List<ApiBaseRespDto>> queryApiBaseInfoByPaths(@RequestBody ApiBaseReqDto queryReq);

    /**
     * 功能描述: <br>  查询中心列表
     */
    @GetMapping(value = "/module")
    @ApiOperation(value = "分页查询中心", notes = "分页查询中心")
    RestResponse<PageInfo<ModuleDto>> queryModuleByPage(@SpringQueryMap ModuleDto queryReq,
                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Supplies options for a path drop-down as an unpaged list filtered by ApiComboBoxReqDto.
     */
    @GetMapping(value = "/api/combo-box/list")
    @ApiOperation(value = "api路径下拉框列表", notes = "api路径下拉框列表")
    RestResponse<List<ApiComboBoxRespDto>> comboBoxList(@SpringQueryMap ApiComboBoxReqDto queryReq);

    /**
     * Overloads queryByPage from /page, and the two are told apart only by the first parameter
     * type: BundleApiQueryReqDto here maps to the bare /v1/api path. A literal null first argument
     * matches both overloads and will not compile without a cast. Both overloads share optional
     * pageNum and pageSize, with declared defaults 1 and 10.
     */
    @GetMapping(value = "")
    @ApiOperation(value = "查询功能包API清单分页数据", notes = "查询功能包API清单分页数据")
    RestResponse<PageInfo<BundleApiQueryRespDto>> queryByPage(@SpringQueryMap BundleApiQueryReqDto queryReq,
                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}

/*
 * Declares a Feign client for GET and POST queries on API records, the centers (modules) that
 * group them, realm API and error-code lists, and combo-box options, all under /v1/api. It uses
 * the same service-name and URL properties as the other clients here, and an empty URL leads to
 * lookup by service name. Request DTOs are spread into query parameters with @SpringQueryMap,
 * except for the batch path lookup, which is sent as a JSON body. The paged methods return
 * PageInfo inside RestResponse, with pageNum 1 and pageSize 10 as the defaults.
 */
package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.TwoTuple;
import com.brasanor.yundt.cube.center.func.api.dto.request.ApiBaseReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ApiComboBoxReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.RealmApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.RealmErrorCodeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiBaseRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiComboBoxRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiDetailRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleApiQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ModuleDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.RealmApiRespDto;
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
 * <p>
 * API服务 API 查询
 * </p>
 */
@Api(tags = "基础数据中心：功能包能力地图：API服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-query-IApiQueryApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/api", url = "${yundt.cube.center.data.api:}")
public interface IApiQueryApi {

    /**
     * This queryByPage takes ApiQueryReqDto from another DTO package and answers at /v1/api/page.
     * The overload further down takes BundleApiQueryReqDto and answers at /v1/api itself, and both
     * carry the same capability code.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询API", notes = "分页查询API")
    @Capability(capabilityCode = "basicdata.api.query-by-page")
    RestResponse<PageInfo<ApiRespDto>> queryByPage(@SpringQueryMap ApiQueryReqDto request,
                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * The numeric id fills the path, so apiId 42 becomes GET /v1/api/42 and returns the detail DTO
     * rather than the list DTO.
     */
    @GetMapping(value = "/{apiId}")
    @ApiOperation(value = "查询API详情", notes = "查询API详情")
    @Capability(capabilityCode = "basicdata.api.query-by-id")
    RestResponse<ApiDetailRespDto> queryById(@PathVariable("apiId") Long apiId);

    /**
     * 已经废弃，请使用分组查询新接口 /api/group/map
     *
     * @see #queryGroupNameMap()
     */
    @Deprecated
    @GetMapping(value = "/group")
    @ApiOperation(value = "查询所属中心名称，已废弃", notes = "查询所属中心名称")
    @Capability(capabilityCode = "basicdata.api.query-group-name")
    RestResponse<List<String>> queryGroupName();

    /**
     * 按分组编码查询分组编码和分组名称
     *
     * @return key值为分组编码
     */
    @GetMapping(value = "/group/map")
    @ApiOperation(value = "查询所属中心码和名称映射集", notes = "查询所属中心码和名称映射集")
    @Capability(capabilityCode = "basicdata.api.query-group-name-map")
    RestResponse<Map<String, TwoTuple<String, Long>>> queryGroupNameMap();

    /**
     * Parameters come from the fields of RealmApiQueryReqDto, and the result is a plain list with
     * no paging.
     */
    @GetMapping(value = "/realm/api")
    @ApiOperation(value = "能力地图-根据领域编码查询API清单", notes = "能力地图-根据领域编码查询API清单")
    @Capability(capabilityCode = "basicdata.api.query-realm-api")
    RestResponse<List<RealmApiRespDto>> queryRealmApi(@SpringQueryMap RealmApiQueryReqDto request);

    /**
     * Like queryRealmApi, this takes only a query DTO and returns an unpaged list, here of
     * error-code records.
     */
    @GetMapping(value = "/realm/error-code")
    @ApiOperation(value = "能力地图-根据领域编码查询错误码清单", notes = "能力地图-根据领域编码查询错误码清单")
    @Capability(capabilityCode = "basicdata.api.query-realm-error-code")
    RestResponse<List<RealmErrorCodeRespDto>> queryRealmErrorCode(@SpringQueryMap RealmErrorCodeQueryReqDto request);

    /**
     * The count is returned as an Integer inside RestResponse. The call takes no filter, so it
     * always counts over the whole set the server sees.
     */
    @GetMapping(value = "/center/count")
    @ApiOperation(value = "统计中心数量", notes = "统计中心数量")
    @Capability(capabilityCode = "basicdata.api.count-centers")
    RestResponse<Integer> countCenters();

    @ApiOperation(value = "批量根据api路径查询api基础信息", notes = "批量根据api路径查询api基础信息")
    @PostMapping(value = "/api/base-info/by-path/batch")
    @Capability(capabilityCode = "basicdata.api.query-api-base-info-by-paths")
    RestResponse<List<ApiBaseRespDto>> queryApiBaseInfoByPaths(@RequestBody ApiBaseReqDto request);


    /**
     * ModuleDto serves both as the filter, spread into query parameters, and as the element type
     * of the returned page.
     */
    @ApiOperation(value = "分页查询中心", notes = "分页查询中心")
    @GetMapping(value = "/module")
    @Capability(capabilityCode = "basicdata.api.query-module-by-page")
    RestResponse<PageInfo<ModuleDto>> queryModuleByPage(@SpringQueryMap ModuleDto moduleDto,
                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * The full route is /v1/api/api/combo-box/list, and it returns an unpaged list of options for
     * the fields set in the request DTO.
     */
    @ApiOperation(value = "api路径下拉框列表", notes = "api路径下拉框列表")
    @GetMapping(value = "/api/combo-box/list")
    @Capability(capabilityCode = "basicdata.api.combo-box-list")
    RestResponse<List<ApiComboBoxRespDto>> comboBoxList(@SpringQueryMap ApiComboBoxReqDto reqDto);

    /**
     * This is the overload at the bare base path /v1/api. Java picks it over the /page variant by
     * the static type of the first argument, BundleApiQueryReqDto against ApiQueryReqDto.
     */
    @ApiOperation(value = "查询功能包API清单分页数据", notes = "查询功能包API清单分页数据")
    @GetMapping(value = "")
    @Capability(capabilityCode = "basicdata.api.query-by-page")
    RestResponse<PageInfo<BundleApiQueryRespDto>> queryByPage(@SpringQueryMap BundleApiQueryReqDto request,
                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * moduleCode is a required query parameter, so a call looks like GET
     * /v1/api/module-code?moduleCode=X.
     */
    @ApiOperation(value = "查询中心下的API列表", notes = "查询中心下的API列表")
    @GetMapping(value = "/module-code")
    @Capability(capabilityCode = "basicdata.api.query-by-module-code")
    RestResponse<List<ApiDto>> queryByModuleCode(@RequestParam(name = "moduleCode") String moduleCode);

    @ApiOperation(value = "查询中心下的API列表", notes = "查询中心下的API列表")
    @GetMapping(value = "/app-code-version")
    RestResponse<List<ApiDto>> queryByAppCodeAndVersion(@RequestParam(name = "appCode") String appCode,
                                                        @RequestParam(name = "appVersion") String appVersion);
}

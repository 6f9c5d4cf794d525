/*
 * Declares a Spring Cloud OpenFeign client for the remote capability query endpoints under
 * /v1/capability, with the service name and base URL read from properties that have defaults. When
 * the url property is empty, the client is addressed by service name instead of a fixed address.
 * Each method carries a @Capability code. The request DTOs are expanded into query-string
 * parameters rather than sent as a body, which GET requests need.
 */
package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.base.CapabilityBaseDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityDomainQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilitySettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityTreeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilityRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilitySettingsRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilitySimpleRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilityTreeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 基础数据中心：功能包能力地图：能力信息服务
 */
@Api(tags = "基础数据中心：功能包能力地图：能力信息服务")
@FeignClient(name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/capability", url = "${yundt.cube.center.data.api:}",
        contextId = "com-brasanor-yundt-cube-center-func-api-query-ICapabilityQueryApi")
public interface ICapabilityQueryApi {

    /**
     * The ".+" pattern lets the path variable match codes that contain dots, so a code such as
     * "a.b" reaches the server whole rather than cut at the last dot. Per the notes, the result
     * leaves out child capabilities and settings.
     */
    @Capability(capabilityCode = "basicdata.capability.query-by-code")
    @ApiOperation(value = "根据编码查询能力基本信息", notes = "根据编码查询能力，返回能力的基本信息，不包含子能力+配置项信息")
    @GetMapping(value = "/{code:.+}")
    RestResponse<CapabilitySimpleRespDto> queryByCode(@PathVariable(value = "code") String code);



    @Capability(capabilityCode = "basicdata.capability.query-capability-tree")
    @ApiOperation(value = "获取能力信息树，返回信息包括领域+能力，返回结构为树", notes = "获取能力信息树，返回信息包括领域+能力，返回结构为树；如果请求参数domainCode不传，则查询出全部领域信息及其领域下的能力列表")
    @GetMapping(value = "/tree")
    RestResponse<CapabilityTreeRespDto> queryCapabilityTree(@SpringQueryMap CapabilityTreeQueryReqDto queryReq);



    /**
     * Per the notes, the capability code in the request must not be empty. Filters apply only to
     * the settings under that one capability, not to capability fields such as its name.
     */
    @Capability(capabilityCode = "basicdata.capability.query-capability-settings")
    @ApiOperation(value = "根据条件查询能力关联的配置项信息", notes = "根据条件查询能力关联的配置项信息；"
            + "只支持条件查询当前能力下的配置项，不支持条件查询能力，比如请求参数中只有能力编码，不支持根据能力名称查询；"
            + "查询条件中，能力编码不能为空；"
            + "返回信息包括能力编码、能力名称、能力的来源功能包、能力的父编码、配置项列表")
    @GetMapping(value = "/settings")
    RestResponse<CapabilitySettingsRespDto> queryCapabilitySettings(@SpringQueryMap CapabilitySettingQueryReqDto queryReq);



    /**
     * When pageNum or pageSize is omitted, the server receives 1 and 10, so the first ten matches
     * come back in a PageHelper PageInfo, flat rather than as a tree.
     */
    @Capability(capabilityCode = "basicdata.capability.query-capability-by-domain")
    @ApiOperation(value = "根据领域编码查询能力的分页列表", notes = "根据领域编码查询能力的分页列表，不构建树")
    @GetMapping(value = "/by-domain")
    RestResponse<PageInfo<CapabilityRespDto>> queryCapabilityByDomain(@SpringQueryMap CapabilityDomainQueryReqDto queryReq,
                                                     @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                     @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * Takes no filter DTO and uses the same paging defaults of page 1 and size 10.
     */
    @Capability(capabilityCode = "basicdata.capability.query-root-node")
    @ApiOperation(value = "查询一级能力的分页列表", notes = "查询一级能力的分页列表")
    @GetMapping(value = "/root")
    RestResponse<PageInfo<CapabilityBaseDto>> queryRootNode(@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}

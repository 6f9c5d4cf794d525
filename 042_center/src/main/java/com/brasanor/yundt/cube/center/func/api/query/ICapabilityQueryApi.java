/*
 * Exposes read-only capability queries of the data center service under /v1/capability.
 * queryByCode returns a single capability's basic data. queryCapabilityTree returns domains with
 * their capabilities as a tree. queryCapabilitySettings returns the configuration items of one
 * capability. The remaining two methods return flat PageInfo pages, either the capabilities of a
 * domain or only the top-level capabilities. Every call is a GET wrapped in RestResponse, and the
 * filter DTOs are flattened into query parameters by @SpringQueryMap.
 */
package com.brasanor.yundt.cube.center.func.api.query;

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
 * Unlike the sibling clients, the service name here is read from yundt.cube.center.data.api.name.
 * Setting only yundt.cube.center.data.name therefore leaves this client on its default
 * yundt-cube-center-data. The url still comes from yundt.cube.center.data.api and defaults to
 * empty, so routing is by name. The capability code in the path uses the .+ pattern so that dotted
 * codes stay whole. Both paged methods default to page 1 and size 10. queryRootNode takes no
 * filter, so pageNum 2 with pageSize 10 asks for the eleventh to twentieth top-level capabilities.
 */
@Api(tags = "基础数据中心：能力信息服务")
@FeignClient(name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", contextId = "com-brasanor-yundt-cube-center-func-api-query-ICapabilityQueryApi", path = "/v1/capability", url = "${yundt.cube.center.data.api:}")
public interface ICapabilityQueryApi {

    /**
     * 根据编码查询能力，返回能力的基本信息，不包含子能力+配置项信息
     *
     * @param code 能力编码
     * @return 能力信息
     */
    @GetMapping(value = "/{code:.+}")
    @ApiOperation(value = "根据编码查询能力基本信息", notes = "根据编码查询能力，返回能力的基本信息，不包含子能力+配置项信息")
    RestResponse<CapabilitySimpleRespDto> queryByCode(@PathVariable("code") String code);

    /**
     * 获取能力信息树，返回信息包括领域+能力，返回结构为树
     *
     * @param capabilityTreeQueryReqDto 领域code、能力code
     * @return RestResponse<CapabilityTreeRespDto>
     */
    @GetMapping(value = "/tree")
    @ApiOperation(value = "获取能力信息树，返回信息包括领域+能力，返回结构为树", notes = "获取能力信息树，返回信息包括领域+能力，返回结构为树；" +
            "如果请求参数domainCode不传，则查询出全部领域信息及其领域下的能力列表")
    RestResponse<CapabilityTreeRespDto> queryCapabilityTree(@SpringQueryMap CapabilityTreeQueryReqDto capabilityTreeQueryReqDto);

    /**
     * 根据条件查询能力关联的配置项信息
     *
     * @param capabilitySettingQueryReqDto 能力设置请求DTO
     * @return RestResponse<CapabilitySettingsRespDto>
     */
    @GetMapping(value = "/settings")
    @ApiOperation(value = "根据条件查询能力关联的配置项信息", notes = "根据条件查询能力关联的配置项信息；" +
            "只支持条件查询当前能力下的配置项，不支持条件查询能力，比如请求参数中只有能力编码，不支持根据能力名称查询；" +
            "查询条件中，能力编码不能为空；" +
            "返回信息包括能力编码、能力名称、能力的来源功能包、能力的父编码、配置项列表")
    RestResponse<CapabilitySettingsRespDto> queryCapabilitySettings(@SpringQueryMap CapabilitySettingQueryReqDto capabilitySettingQueryReqDto);

    /**
     * 根据领域编码查询能力的分页列表
     *
     * @param capabilityDomainQueryReqDto 能力查询条件请求dto
     * @param pageNum                     当前页
     * @param pageSize                    页大小
     * @return PageInfo<CapabilityRespDto>
     */
    @GetMapping(value = "/by-domain")
    @ApiOperation(value = "根据领域编码查询能力的分页列表", notes = "根据领域编码查询能力的分页列表，不构建树")
    RestResponse<PageInfo<CapabilityRespDto>> queryCapabilityByDomain(@SpringQueryMap CapabilityDomainQueryReqDto capabilityDomainQueryReqDto,
                                                                      @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询一级能力的分页列表
     *
     * @param pageNum  当前页
     * @param pageSize 页大小
     * @return PageInfo<CapabilityBaseDto>
     */
    @GetMapping(value = "/root")
    @ApiOperation(value = "查询一级能力的分页列表", notes = "查询一级能力的分页列表")
    RestResponse<PageInfo<CapabilityBaseDto>> queryRootNode(@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}

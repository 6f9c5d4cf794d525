/*
 * Declares a Feign client for authorized platform records under /v1/empowerPlatform, on the
 * service named by mj.center.customer.name. It mixes single, list and paged reads: by id, code
 * list, name, filter, update time, status, id list and channel id list. Code lists and channel id
 * lists travel in a POST body. The plain id list travels as query parameters on a GET, so choosing
 * between these methods also decides how the values are encoded.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmpowerPlatformRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 授权平台表 查询服务类
 * </p>
 *
 */
@Api(tags = "客商中心:授权平台服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-IEmpowerPlatformQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/empowerPlatform", url = "${mj.center.customer.api:}" )
public interface IEmpowerPlatformQueryApi {

    /**
     * The id fills the last path segment, so a call with 8 becomes GET /v1/empowerPlatform/8.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询授权平台", notes = "根据id查询授权平台")
    RestResponse<EmpowerPlatformRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The codes are sent as the request body, so the list size is not bound by URL length.
     */
    @PostMapping(value = "/queryByCodes")
    @ApiOperation(value = "授权平台编码集合查询授权平台", notes = "授权平台编码集合查询授权平台")
    RestResponse<List<EmpowerPlatformRespDto>> queryByCodes(@RequestBody List<String> codes);

    /**
     * This POST carries no body; the name goes out as a required query parameter.
     */
    @PostMapping(value = "/queryByName")
    @ApiOperation(value = "授权平台名称查询授权平台", notes = "授权平台名称查询授权平台")
    RestResponse<List<EmpowerPlatformRespDto>>queryByName(@RequestParam(value = "name") String name);

    /**
     * The filter is a required string query parameter, and pageNum and pageSize fall back to 1 and
     * 10 when absent.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "授权平台分页数据", notes = "根据filter查询条件查询授权平台数据，filter=EmpowerPlatformReqDto")
    RestResponse<PageInfo<EmpowerPlatformRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                               @RequestParam(name="pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name="pageSize",required = false,defaultValue = "10") Integer pageSize);

    /**
     * Takes the same filter and paging parameters as queryByPage but calls /queryByTypePage, a
     * separate server endpoint, so the same filter can yield different rows.
     */
    @GetMapping(value = "/queryByTypePage")
    @ApiOperation(value = "库存授权平台分页数据", notes = "根据filter查询条件查询授权平台数据，filter=EmpowerPlatformReqDto")
    RestResponse<PageInfo<EmpowerPlatformRespDto>> queryByTypePage(@RequestParam(name = "filter") String filter,
                                                               @RequestParam(name="pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name="pageSize",required = false,defaultValue = "10") Integer pageSize);

    /**
     * updateTime is optional and travels as a plain string, so its format must match whatever the
     * server parses.
     */
    @GetMapping(value = "/queryPlatformListByTime")
    @ApiOperation(value = "根据更新时间查询允销平台信息", notes = "根据更新时间查询允销平台信息")
    RestResponse<List<EmpowerPlatformRespDto>> queryPlatformListByTime(@RequestParam(name = "updateTime",required = false) String updateTime);

    /**
     * Takes no arguments and returns an unpaged list.
     */
    @GetMapping(value = "/queryPlatform")
    @ApiOperation(value = "查询允销平台信息", notes = "查询允销平台信息")
    RestResponse<List<EmpowerPlatformRespDto>> queryPlatform();

    /**
     * A separate endpoint from queryPlatform, also without arguments or paging.
     */
    @GetMapping(value = "/queryPlatformByStatus")
    @ApiOperation(value = "查询状态为启用的允销平台信息", notes = "查询状态为启用的允销平台信息")
    RestResponse<List<EmpowerPlatformRespDto>> queryPlatformByStatus();

    /**
     * ids is a required GET query parameter repeated once per element, so [4, 9] becomes
     * ids=4&ids=9.
     */
    @GetMapping(value = "/queryPlatformByIds")
    @ApiOperation(value = "根据id列表查询允销平台信息", notes = "根据id列表查询允销平台信息")
    RestResponse<List<EmpowerPlatformRespDto>> queryPlatformByIds(@RequestParam(name = "ids")List<Long> ids);

    /**
     * Channel ids are sent as the POST request body, unlike queryPlatformByIds, which puts its ids
     * in the query string.
     */
    @PostMapping(value = "/queryPlatformByChannelIds")
    @ApiOperation(value = "根据渠道id列表查询允销平台信息", notes = "根据渠道id列表查询允销平台信息")
    RestResponse<List<EmpowerPlatformRespDto>> queryPlatformByChannelIds(@RequestBody List<Long> ids);
}

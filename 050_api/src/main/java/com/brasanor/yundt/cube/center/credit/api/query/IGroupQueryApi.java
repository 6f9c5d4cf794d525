/*
 * Declares a Feign client that calls the credit service's credit group endpoints under /v1/group,
 * with each method wrapping its result in RestResponse. When the yundt.cube.center.credit.api
 * property is unset, the url is empty, so Spring Cloud OpenFeign resolves the target by the
 * service name instead. Lookups take an id, a list of ids, or a group code; the group-code lookup
 * returns the group's member archive entries rather than the group itself. Paging is a POST that
 * sends the filter DTO as the request body.
 */
package com.brasanor.yundt.cube.center.credit.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.ArchivesReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditGroupQueryDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.GroupReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 信用组表查询接口服务
 */
@Api(tags="信用组表服务")
@FeignClient(name = "yundt-cube-center-credit", path = "/v1/group", url = "${yundt.cube.center.credit.api:}", contextId = "com-brasanor-yundt-cube-center-credit-api-query-IGroupQueryApi")
public interface IGroupQueryApi {

    /**
     * 根据id查询信用组表
     */
    @GetMapping(value = "/queryById")
    @ApiOperation(value = "根据id查询信用组表", notes = "根据id查询信用组表")
    RestResponse<GroupReqDto> queryById(@RequestParam(value = "id") Long id);

    /**
     * 根据id集合查询信用组表
     */
    @GetMapping(value = "/queryByIds")
    @ApiOperation(value = "根据id集合查询信用组表", notes = "根据id查询信用组表")
    RestResponse<List<GroupReqDto>> queryByIds(@RequestParam(value = "ids") List<Long> ids);

    /**
     * 根据信用组编码查询信用组成员信息
     */
    @GetMapping(value = "/queryByCode")
    @ApiOperation(value = "根据信用组编码查询信用组成员信息", notes = "根据信用组编码查询信用组成员信息")
    RestResponse<List<ArchivesReqDto>> queryByCode(@RequestParam(value = "creditGroupCode") String creditGroupCode);

    /**
     * 信用组表分页数据
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "信用组表分页数据", notes = "根据查询条件查询信用组表数据")
    RestResponse<PageInfo<GroupReqDto>> queryByPage(@RequestBody CreditGroupQueryDto queryDto);

    @GetMapping(value = "/exportList")
    @ApiOperation(value = "导出信用组列表数据", notes = "导出信用组列表数据")
    RestResponse<String> exportList(@SpringQueryMap CreditGroupQueryDto queryDto);
}

/*
 * Declares a Feign client for rights-type queries on the member center service, sending GET
 * requests under /v1/memberRightsType with the same service-name property and default as the other
 * member clients. queryById fetches one type by its id. queryByPage and queryByList filter with a
 * JSON string and return a PageHelper page or a full list. Every result comes wrapped in
 * RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.MemberRightsTypeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 权益分类表 服务类
 * </p>
 */
@Api(tags = "会员中心：权益查询")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberRightsType", url = "${yundt.cube.center.member.api:}",contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IMemberRightsTypeQueryApi")
public interface IMemberRightsTypeQueryApi {

    /**
     * 根据ID查询权益分类表
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据ID查询权益分类表", notes = "根据ID查询权益分类表")
    @ApiImplicitParams({
            // The id fills the {id} path segment, so queryById(7L, filter) requests
            // /v1/memberRightsType/7. The filter is still a required query parameter and must be
            // passed even when looking up by id.
            @ApiImplicitParam(name = "id", value = "权益分类id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true),
    })
    RestResponse<MemberRightsTypeRespDto> queryById(@PathVariable(value = "id") Long id, @RequestParam(name = "filter") String filter);

    /**
     * 分页查询权益分类表
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询权益分类表", notes = "分页查询权益分类表")
    @ApiImplicitParams({
            // As with the id lookup, these annotations only describe the parameters. The Swagger
            // defaults of 1 and 10 are not sent for the caller, so null or missing page values are
            // not replaced by them here.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", defaultValue = "10", required = true),
    })
    RestResponse<PageInfo<MemberRightsTypeRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam("pageNum") Integer pageNum,  @RequestParam("pageSize") Integer pageSize);

    /**
     * 查询权益分类表
     */
    @GetMapping(value = "/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询权益分类列表", notes = "查询权益分类列表")
    @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true)
    RestResponse<List<MemberRightsTypeRespDto>> queryByList(@RequestParam(name = "filter") String filter);

}

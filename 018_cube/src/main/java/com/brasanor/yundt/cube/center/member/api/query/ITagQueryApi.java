/*
 * Declares a Feign client for tag lookups under /v1/tag, reached by service name unless the URL
 * property is set. It fetches one tag by ID, searches tags by a string of tag contents, and pages
 * through tags. Tenant and instance scope travel inside the filter JSON rather than as separate
 * parameters.
 */
package com.brasanor.yundt.cube.center.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.dto.response.TagRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 标签服务
 *
 */
@Api(tags = "会员中心：客户服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/tag", url = "${yundt.cube.center.member.api:}")
public interface ITagQueryApi {


    /**
     * Fetches one tag by path ID, and here filter is optional, so a call with a null filter still
     * binds.
     */
    @GetMapping(value = "/{id}", produces = {"application/json"})
    @ApiOperation(value = "根据id查询指定的标签信息", notes = "根据id查询指定的标签信息")
    RestResponse<TagRespDto> queryById(@PathVariable("id") Long id,@RequestParam(value = "filter", required = false) String filter);

    /**
     * The whole contents string is one path segment named tag-contents, which the notes say may
     * hold one or several contents. Unlike queryById, filter is required here.
     */
    @GetMapping(value = "/tag-contents/{tag-contents}", produces = {"application/json"})
    @ApiOperation(value = "根据标签内容列表，模糊搜索标签集合", notes = "标签内容列表，可以包含一个或者多个标签内容")
    RestResponse<List<TagRespDto>> queryByTagContents(@PathVariable("tag-contents") String tagContents,@RequestParam("filter") String filter);

    /**
     * All three parameters are required and have no defaults, so callers must always supply a page
     * number and size.
     */
    @GetMapping(value = "/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询标签列表", notes = "分页查询标签列表")
    @ApiImplicitParams({
            // The filter description states that tenantId and instanceId are passed inside the
            // filter JSON.
            @ApiImplicitParam(name = "filter", value = "tenantId, instanceId通过filter传递", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)})
    RestResponse<PageInfo<TagRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                   @RequestParam("pageNum") Integer pageNum,
                                                   @RequestParam("pageSize") Integer pageSize);
}

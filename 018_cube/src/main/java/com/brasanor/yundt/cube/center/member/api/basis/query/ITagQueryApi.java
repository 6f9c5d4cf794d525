/*
 * Declares a Feign client for tag lookups under /v1/tag on the same configurable member service,
 * offering three GET queries: one tag by id, tags fuzzy-matched by content, and a paged tag list.
 * Tenant and instance scoping is not passed as separate parameters but inside the filter query
 * string. The content and page queries require that filter, while the by-id query takes it as
 * optional. Like the member-model client, it is deprecated.
 */
package com.brasanor.yundt.cube.center.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.basis.dto.response.TagRespDto;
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
 * The contextId is distinct from those of the other clients pointing at the same service name,
 * which lets Spring Cloud OpenFeign register each of them as a separate client bean.
 */
@Deprecated
@Api(tags = "会员中心：标签服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-member-api-basis-query-ITagQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/tag", url = "${yundt.cube.center.member.api:}")
public interface ITagQueryApi {

    /**
     * 根据id查询指定的标签信息
     *
     * @param id
     * @param filter
     * @return
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询指定的标签信息", notes = "根据id查询指定的标签信息 ,不用传filter")
    @ApiImplicitParam(name = "id", value = "标签id", dataType = "long", paramType = "path", required = true)
    RestResponse<TagRespDto> queryById(@PathVariable("id") Long id, @RequestParam(value = "filter", required = false) String filter);

    /**
     * 根据标签内容列表，模糊搜索标签集合
     *
     * @param tagContents
     * @param filter
     * @return
     */
    @GetMapping(value = "/tag-contents/{tag-contents}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据标签内容列表，模糊搜索标签集合", notes = "标签内容列表，可以包含一个或者多个标签内容")
    @ApiImplicitParams({
            // Unlike the array-bound items in the member-model client, tag-contents stays one
            // comma-joined String, so for example "vip,new" reaches the service unsplit. The
            // filter here is required, whereas queryById accepts it as optional.
            @ApiImplicitParam(name = "tag-contents", value = "标签内容,多个内容逗号分割", dataType = "string", paramType = "path", required = true),
            @ApiImplicitParam(name = "filter", value = "tenantId, instanceId通过filter传递", dataType = "string", paramType = "query", required = true)
    })
    RestResponse<List<TagRespDto>> queryByTagContents(@PathVariable("tag-contents") String tagContents, @RequestParam("filter") String filter);

    /**
     * 分页查询标签列表
     *
     * @param pageNum          起始页
     * @param pageSize         分页大小
     * @param filter           查询条件
     * @return
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            // Filter, pageNum and pageSize are all required request parameters with no defaults.
            // The member-model config page query, by contrast, falls back to page 1 and size 10.
            @ApiImplicitParam(name = "filter", value = "tenantId, instanceId通过filter传递", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", required = true)
    })
    @ApiOperation(value = "分页查询标签列表", notes = "分页查询标签列表")
    RestResponse<PageInfo<TagRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);


}

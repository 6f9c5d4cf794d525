/*
 * Declares an OpenFeign client for customer-tag lookups in the member center service under
 * /v1/customer-tag. All three methods are paged HTTP GETs that take filter, pageNum and pageSize.
 * The two tag searches carry tag IDs or tag contents as a single path segment and return
 * MemberInfoRespDto pages. The /page query instead returns CustomerTagRespDto relation records.
 */
package com.brasanor.yundt.cube.center.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.dto.response.CustomerTagRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户信息查询
 * 基于openfeign框架远程调用客户信息查询接口
 * </p>
 *
 */
@Api(tags = "会员中心：客户服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/customer-tag", url = "${yundt.cube.center.member.api:}")
public interface ICustomerTagQueryApi {

    /**
     * Returns member info rather than tag records, and tagIds is one String path segment that may
     * name one or more tags. For example, queryByTagIds(f, ids, 1, 20) asks /v1/customer-tag/{ids}
     * for page 1 with 20 rows.
     */
    @ApiOperation(value="根据标签id集合查询客户信息", notes="标签id集合，可以包含一个或者多个标签id")
    @GetMapping(value = "/{tagIds}", produces = "application/json")
    RestResponse<PageInfo<MemberInfoRespDto>> queryByTagIds(@RequestParam(value = "filter")String filter, @PathVariable(value = "tagIds") String tagIds,
                                                            @RequestParam(value = "pageNum")Integer pageNum, @RequestParam(value = "pageSize")Integer pageSize);

    /**
     * Per its description, this searches by tag content with fuzzy matching; the contents ride in
     * the tag-contents path segment, with filter and paging as query parameters.
     */
    @ApiOperation(value="根据标签内容集合，模糊搜索客户信息", notes="标签内容集合，可以包含一个或者多个标签内容")
    @GetMapping(value = "/tag-contents/{tag-contents}", produces = "application/json")
    RestResponse<PageInfo<MemberInfoRespDto>> queryByTagContents(@RequestParam(value = "filter")String filter, @PathVariable(value = "tag-contents") String tagContents,
                                                                 @RequestParam(value = "pageNum")Integer pageNum, @RequestParam(value = "pageSize")Integer pageSize);

    /**
     * Unlike the two tag searches above, this pages the customer-tag relation records themselves.
     */
    @ApiOperation(value="分页查询客户标签关系列表", notes="分页查询客户标签关系列表")
    @ApiImplicitParams({
            // Tenant and instance scoping is expected inside the filter JSON, not as separate
            // parameters.
            @ApiImplicitParam(name = "filter", value = "tenantId, instanceId通过filter传递", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true),
    })
    @GetMapping(value = "/page", produces = "application/json")
    RestResponse<PageInfo<CustomerTagRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize);

}

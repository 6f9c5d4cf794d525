/*
 * Declares a deprecated OpenFeign client for tag-based customer queries under /v1/customer-tag.
 * Two of its calls, by tag ids and by tag contents, return pages of MemberInfoRespDto rather than
 * tag records. According to their notes, these pages carry the customer's details and tag
 * contents. Member id and member-system id are filled only for members and not for prospects, and
 * org relations and tag relations are left out. Tag contents are matched fuzzily. Only queryByPage
 * returns the customer-tag relation rows themselves, as CustomerTagRespDto. Every call is paged
 * and takes tenantId and instanceId inside the filter string.
 */
package com.brasanor.yundt.cube.center.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.CustomerTagRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>客户标签服务</p>
 */
@Api(tags = "会员中心：客户标签服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/customer-tag", contextId = "com-brasanor-yundt-cube-center-member-api-basis-query-ICustomerTagQueryApi")
@Deprecated
public interface ICustomerTagQueryApi {

    /**
     * 根据标签id集合查询会员信息
     *
     * @param filter
     * @param tagIds
     * @return
     */
    @GetMapping(value = "/{tagIds}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据标签id集合查询会员信息", notes = "标签id集合，可以包含一个或者多个标签id; 返回的信息如下：" +
            "分页返回客户会员详细信息+ 客户标签内容；" +
            "如果客户类型是会员则返回对应的会员id 与会员体系id，潜客不返回；" +
            "不返回客户组织关联关系、客户标签关系")
    @ApiImplicitParams({
            // None of these Swagger entries sets required, yet the method's filter, pageNum and
            // pageSize are @RequestParam with required left at true, so a caller must send all
            // three. Here the filter carries only instanceId and tenantId, as in
            // {"instanceId":"","tenantId":""}. tagIds is one path segment of comma-separated ids,
            // such as "3,7" for two tags. queryByTagContents below has no such Swagger block but
            // binds its parameters the same way.
            @ApiImplicitParam(name = "filter", value = "tenantId, instanceId通过filter传递  filter:{\"instanceId\":\"\",\"tenantId\":\"\"}", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "tagIds", value = "标签ID集合，以逗号,分隔", dataType = "String", paramType = "path"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "Integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "Integer", paramType = "query")})
    RestResponse<PageInfo<MemberInfoRespDto>> queryByTagIds(
            @RequestParam(value = "filter") String filter,
            @PathVariable(value = "tagIds") String tagIds,
            @RequestParam(value = "pageNum") Integer pageNum,
            @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * 根据标签内容集合，模糊搜索客户信息
     *
     * @param filter
     * @param tagContents
     * @return
     */
    @GetMapping(value = "/tag-contents/{tag-contents}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据标签内容集合，模糊搜索客户信息", notes = "根据标签内容集合，模糊搜索客户信息; 标签内容集合，可以包含一个或者多个标签内容;" +
            "返回的信息如下：" +
            "分页返回客户会员详细信息+ 客户标签内容；" +
            "如果客户类型是会员则返回对应的会员id 与会员体系id，潜客不返回；" +
            "不返回客户组织关联关系、客户标签关系")
    RestResponse<PageInfo<MemberInfoRespDto>> queryByTagContents(
            @RequestParam("filter") String filter,
            @PathVariable(value = "tag-contents") String tagContents,
            @RequestParam(value = "pageNum") Integer pageNum,
            @RequestParam(value = "pageSize") Integer pageSize);


    /**
     * 分页查询客户标签关系列表
     *
     * @param filter   tenantId, instanceId通过filter传递
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询客户标签关系列表", notes = "分页查询客户标签关系列表")
    @ApiImplicitParams({
            // In this call the filter is documented only as the carrier of tenantId and
            // instanceId, and all three parameters are marked required, in line with the
            // @RequestParam bindings.
            @ApiImplicitParam(name = "filter", value = "tenantId, instanceId通过filter传递", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", required = true)})
    RestResponse<PageInfo<CustomerTagRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                           @RequestParam(value = "pageNum") Integer pageNum,
                                                           @RequestParam(value = "pageSize") Integer pageSize);
}

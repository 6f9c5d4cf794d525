/*
 * Declares the Feign client that callers use to look up associate members in the member service.
 * Each method maps to a GET or POST under /v1/associate-member, and each result comes wrapped in
 * RestResponse. Single lookups by phone, id or openId/unionId return one DTO. The id batch returns
 * a plain list, while queryByExample and queryPage return PageHelper PageInfo pages driven by
 * pageNum and pageSize. Spring builds the implementation, so every parameter name in these
 * annotations must match what the server reads.
 */
package com.brasanor.yundt.cube.biz.member.api.associate.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.associate.dto.response.AssociateMemberRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.Pattern;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 潜客查询接口
 *
 */
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/associate-member", contextId = "com-brasanor-yundt-cube-biz-member-api-associate-query-IAssociateMemberInfoQueryApi", url="${yundt.cube.center.member.api:}")
@Api(tags = "潜客查询接口")
public interface IAssociateMemberInfoQueryApi {

    /**
     * 分页查询潜客
     *
     * @param filter 查询过滤条件
     * @param pageNum 页码
     * @param pageSize 每页数据量
     * @param sort 排序字段，格式如:age_desc,name_asc
     */
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @ApiOperation(value = "查询潜客列表", notes = "分页查询潜客列表")
    @ApiImplicitParams({
            // filter goes into the query as one raw JSON string, so callers must serialize it
            // first. For sort, the @Pattern below accepts "age_desc,name_asc" because the greedy
            // group takes "age_desc,name" and only the last suffix has to be _asc or _desc. A bare
            // "name" fails, and trailing commas are allowed.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"潜客1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "sort", value = "排序字段，格式如:age_desc,name_asc", dataType = "string", paramType = "query")
    })
    public RestResponse<PageInfo<AssociateMemberRespDto>> queryByExample(
            @RequestParam("filter") String filter,
            @RequestParam("pageNum") Integer pageNum,
            @RequestParam("pageSize") Integer pageSize,
            @Pattern(regexp = "^(.*)_(asc|desc),*$", message = "sort 输入的格式不正确,格式为：属性名_asc|desc") @RequestParam(name = "sort", required = false) String sort);


    /**
     * The phone is sent as a single path segment directly under /v1/associate-member. That is the
     * same shape as the literal /list and /queryPage routes.
     */
    @RequestMapping(value = "/{phone}", method = RequestMethod.GET)
    @ApiOperation(value = "根据手机查询潜客", notes = "根据手机查询潜客")
    public RestResponse<AssociateMemberRespDto> queryAssociateMemberByPhone(@PathVariable("phone") String phone);

    /**
     * The id lookup lives under /getById/, a two-segment path, so it never takes the one-segment
     * /{phone} form.
     */
    @RequestMapping(value = "/getById/{id}", method = RequestMethod.GET)
    @ApiOperation(value = "根据id查询潜客", notes = "根据id查询潜客")
    public RestResponse<AssociateMemberRespDto> queryAssociateMemberById(@PathVariable("id") Long id);

    /**
     * All three values are sent as query parameters on a GET. unionId may be left out, but openId
     * and sourceId are always required, so an openId must be passed even when a unionId is given.
     */
    @RequestMapping(value = "/unionId/openId", method = RequestMethod.GET)
    @ApiOperation(value = "根据openId或unionId查询潜客(unionId优先)", notes = "根据openId或unionId查询潜客(unionId优先)")
    public RestResponse<AssociateMemberRespDto> queryAssociateMemberByOpenIdOrUnionId(
        @RequestParam(value = "unionId", required = false) String unionId,
        @RequestParam("openId") String openId,
        @RequestParam("sourceId") Long sourceId);

    /**
     * id, phone, openId and associateTag are optional filters. Paging, tenantId and instanceId
     * must be sent on every call.
     */
    @RequestMapping(value = "/queryPage", method = RequestMethod.GET)
    @ApiOperation(value = "分页查询潜客列表，潜客ID，手机号，openid，三者不能为空", notes = "分页查询潜客列表，潜客ID，手机号，openid，三者不能为空")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "id", value = "潜客ID", dataType = "long", paramType = "query"),
        @ApiImplicitParam(name = "phone", value = "手机号", dataType = "string", paramType = "query"),
        @ApiImplicitParam(name = "openId", value = "openId", dataType = "string", paramType = "query"),
        @ApiImplicitParam(name = "associateTag", value = "潜客标识(1：微信 2：电商)", dataType = "int", paramType = "query"),
        @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
        @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true),
        @ApiImplicitParam(name = "tenantId", value = "租户ID", dataType = "long", paramType = "query", required = true),
        @ApiImplicitParam(name = "instanceId", value = "实例ID", dataType = "long", paramType = "query", required = true)
    })
    public RestResponse<PageInfo<AssociateMemberRespDto>> queryPage(
        @RequestParam(value = "id",required = false)Long id,
        @RequestParam(value = "phone",required = false)String phone,
        @RequestParam(value = "openId",required = false)String openId,
        @RequestParam(value = "associateTag",required = false)Integer associateTag,
        @RequestParam(value = "pageNum")Integer pageNum,
        @RequestParam(value = "pageSize")Integer pageSize,
        @RequestParam(value = "tenantId") Long tenantId,
        @RequestParam(value = "instanceId") Long instanceId);

    /**
     * This lookup is a POST. The id list is serialized as the JSON request body, so its length is
     * not bound by the URL. The reply is an unpaged list.
     */
    @PostMapping("/queryAssociateMemberByIds")
    @ApiOperation(value = "批量根据id查潜客", notes = "批量根据id查潜客")
    public RestResponse<List<AssociateMemberRespDto>> queryAssociateMemberByIds(@RequestBody List<Long> memberIdList);

}

/*
 * Declares a deprecated Feign client for rights-to-rule relation records under
 * /v1/MemberRightsRule. It fetches them by a JSON filter string, either one page at a time or as a
 * single unpaged list. Responses use a DTO from a shared common package rather than the loyalty
 * package.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response.MemberRightsRuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 权益规则关系表
 */
@Api(tags = "会员中心：权益查询")
@Deprecated
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/MemberRightsRule",contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IMemberRightsRuleQueryApi")
public interface IMemberRightsRuleQueryApi {

    /**
     * filter, pageNum and pageSize are all sent as required query parameters, and the result is
     * one page wrapped in PageInfo.
     */
    @ApiOperation(value = "分页查询权益规则关系表", notes = "分页查询权益规则关系表")
    @ApiImplicitParams({
            // The declared defaults are documentation only and are not applied to calls made
            // through this client.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", defaultValue = "10", required = true)
    })
    @GetMapping(value = "/page", produces = "application/json")
    RestResponse<PageInfo<MemberRightsRuleRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                  @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * Takes the same filter parameter without paging, so every matching record comes back in one
     * response and a broad filter can return a large list.
     */
    @ApiOperation(value = "查询权益规则关系表", notes = "查询权益规则关系表")
    @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true)
    @GetMapping(value = "/list", produces = "application/json")
    RestResponse<List<MemberRightsRuleRespDto>> queryByList(@RequestParam(name = "filter") String filter);

}

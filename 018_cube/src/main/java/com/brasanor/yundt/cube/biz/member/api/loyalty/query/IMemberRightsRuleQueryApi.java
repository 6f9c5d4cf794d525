/*
 * Declares a Spring Cloud OpenFeign client for the member center's rights-rule relation queries.
 * At runtime Feign builds an implementation that turns each method call into an HTTP GET under
 * /v1/MemberRightsRule. The service name comes from yundt.cube.center.member.api.name, defaulting
 * to yundt-cube-center-member, and contextId keeps this client apart from the other clients that
 * share that name. Both methods send the same JSON filter string as a query parameter. queryByPage
 * adds a page number and size and returns a PageHelper PageInfo, while queryByList returns every
 * match as a plain list; both results come wrapped in RestResponse.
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
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员权益方案与权益规则关系表 服务类
 * </p>
 */
@Api(tags = "会员中心：权益查询")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/MemberRightsRule", url = "${yundt.cube.center.member.api:}",contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IMemberRightsRuleQueryApi")
public interface IMemberRightsRuleQueryApi {

    /**
     * 分页查询权益规则关系表
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询权益规则关系表", notes = "分页查询权益规则关系表")
    @ApiImplicitParams({
            // These entries only document the parameters for Swagger. The defaultValue of 1 and 10
            // is never applied to real calls, because the matching @RequestParam annotations set
            // no default and so are required, and callers must pass pageNum and pageSize
            // themselves.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", defaultValue = "10", required = true),
    })
    RestResponse<PageInfo<MemberRightsRuleRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 查询权益规则关系表
     */
    @GetMapping(value = "/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询权益规则关系表", notes = "查询权益规则关系表")
    @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true)
    RestResponse<List<MemberRightsRuleRespDto>> queryByList(@RequestParam(name = "filter") String filter);

}

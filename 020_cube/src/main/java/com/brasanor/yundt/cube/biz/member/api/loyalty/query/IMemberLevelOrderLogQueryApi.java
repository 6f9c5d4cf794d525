/*
 * Declares a Feign client for logs of member level changes caused by orders, under
 * /v1/member-level-order-log. It looks logs up by one id or by several ids, and lists them
 * filtered, either whole or one page at a time.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.MemberLevelOrderLogQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.MemberLevelOrderLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same target resolution as the sibling clients, with its own contextId so that its Feign
 * bean does not clash with theirs.
 */
@Api(tags = "会员中心：订单等级变更日志信息")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}",
        path = "/v1/member-level-order-log",contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-query-IMemberLevelOrderLogQueryApi")
public interface IMemberLevelOrderLogQueryApi {

    /**
     * The id goes into the path, so id 42 requests GET /v1/member-level-order-log/42.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询订单等级变更日志信息", notes = "根据id查询订单等级变更日志信息")
    RestResponse<MemberLevelOrderLogRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Mapped to POST, but the ids are still sent as a query parameter and not as a body. Spring
     * Cloud OpenFeign writes each element as its own ids value, so a long list lengthens the URL.
     */
    @PostMapping(value = "/batch/query-by-id")
    @ApiOperation(value = "根据批量id查询订单等级变更日志信息", notes = "根据批量id查询订单等级变更日志信息")
    public RestResponse<List<MemberLevelOrderLogRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * Every readable property of the DTO becomes a query parameter, and the result is the full
     * unpaged list of matches.
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询订单等级变更日志信息", notes = "查询订单等级变更日志信息")
    RestResponse<List<MemberLevelOrderLogRespDto>> queryMemberLevelOrderLog(@SpringQueryMap MemberLevelOrderLogQueryReqDto dto);

    /**
     * Combines the DTO's filter properties with explicit pageNum and pageSize query parameters and
     * returns one page wrapped in PageInfo.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询订单等级变更日志信息", notes = "分页查询订单等级变更日志信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<MemberLevelOrderLogRespDto>> queryMemberLevelOrderLogByPage(@SpringQueryMap MemberLevelOrderLogQueryReqDto dto, @RequestParam("pageNum") Integer pageNum, @RequestParam(
            "pageSize") Integer pageSize);

}

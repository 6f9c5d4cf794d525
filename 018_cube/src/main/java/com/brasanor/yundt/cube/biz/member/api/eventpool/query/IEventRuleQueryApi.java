/*
 * Declares a Feign client that reads event rules from the member service under /v1/eventRule,
 * resolved by service name unless the url property is set. page and list take the same
 * EventRuleQueryReqDto, which is expanded into query parameters. They differ only in the shape of
 * the result: page returns a PageInfo, and list returns a plain List.
 */
package com.brasanor.yundt.cube.biz.member.api.eventpool.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.eventpool.dto.request.EventRuleQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.eventpool.dto.response.EventRuleDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@Api(tags = "会员中心：事件池规则查询接口api")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IEventRuleQueryApi",
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        path = "/v1/eventRule",
        url="${yundt.cube.center.member.api:}")
public interface IEventRuleQueryApi {

    @GetMapping("{id}")
    @ApiOperation(value = "查询规则详情", notes = "查询规则详情")
    RestResponse<EventRuleDetailRespDto> detail(@PathVariable("id") Long id);

    /**
     * Example: a DTO with name "gift", pageNum 2 and pageSize 10 sends a GET to /v1/eventRule that
     * carries name=gift, pageNum=2 and pageSize=10 as query parameters.
     */
    @GetMapping
    @ApiOperation(value = "查询规则分页", notes = "查询规则分页")
    RestResponse<PageInfo<EventRuleDetailRespDto>> page(@SpringQueryMap EventRuleQueryReqDto reqDto);

    /**
     * Because list shares the query DTO with page, pageNum and pageSize are sent here too whenever
     * they are set.
     */
    @GetMapping("list")
    @ApiOperation(value = "查询事件列表", notes = "查询事件列表")
    RestResponse<List<EventRuleDetailRespDto>> list(@SpringQueryMap EventRuleQueryReqDto reqDto);

}

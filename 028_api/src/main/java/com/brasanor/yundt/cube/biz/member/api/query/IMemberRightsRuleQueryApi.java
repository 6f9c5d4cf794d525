/*
 * Declares a Feign client for the relation between member rights and rules, offering a paged query
 * and an unpaged list, each driven by a JSON filter string. The interface carries Spring's
 * Validated annotation, which enables method-level constraint checks where it is implemented as a
 * bean.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberRightsRuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api( tags = { "会员中心：权益查询" })
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/MemberRightsRule", url = "${yundt.cube.center.member.api:}")
@Validated
public interface IMemberRightsRuleQueryApi {

    // pageNum and pageSize are optional and have no defaults here, so omitted values arrive as
    // null and the server decides the paging.
    @GetMapping(value = "/page",produces = "application/json")
    @ApiOperation( value = "分页查询权益规则关系表", notes = "分页查询权益规则关系表")
    RestResponse<PageInfo<MemberRightsRuleRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum", required = false) Integer pageNum, @RequestParam(name = "pageSize", required = false) Integer pageSize);

    // Returns every matching relation in one list without paging.
    @GetMapping(value = "/list",produces = "application/json")
    @ApiOperation( value = "查詢 权益规则关系表", notes = "查詢 权益规则关系表")
    RestResponse<List<MemberRightsRuleRespDto>> queryByList(@RequestParam(name = "filter") String filter);

}

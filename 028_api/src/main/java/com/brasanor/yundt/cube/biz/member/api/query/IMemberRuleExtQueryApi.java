/*
 * Declares a Feign client for member point rules, with a paged search and a lookup by id. Unlike
 * its siblings, the paged search takes no JSON filter string; instead, the fields of a criteria
 * object are expanded into query parameters. Its fallback service name differs from those of the
 * other clients.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberRuleSampleReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberRuleExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api( tags = { "会员中心：积分规则管理" })
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/rule", url = "${yundt.cube.center.member.api:}")
public interface IMemberRuleExtQueryApi {
    // SpringQueryMap flattens each property of the request DTO into a query parameter of the same
    // name, because a GET carries no body. Paging defaults to page 1 with 10 rows when omitted.
    @GetMapping( value = "/page" )
    @ApiOperation( value = "分页查询会员规则信息", notes = "分页查询会员规则信息" )
    @ApiImplicitParams( {
            @ApiImplicitParam( name = "pageNum", value = "起始页", dataType = "integer", paramType = "query" ),
            @ApiImplicitParam( name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query" ) } )
    RestResponse<PageInfo<MemberRuleExtRespDto>>  queryMemberRuleByPage(@SpringQueryMap MemberRuleSampleReqDto memberRuleSampleReqDto,
                                                                        @RequestParam( value = "pageNum", required = false, defaultValue = "1" ) Integer pageNum,
                                                                        @RequestParam( value = "pageSize", required = false, defaultValue = "10" ) Integer pageSize);


    // Fetches a single rule by the id in the path and returns it in the same DTO shape used for
    // the paged rows.
    @GetMapping( value = "/{id}" )
    @ApiOperation( value = "根据Id查询规则", notes = "根据Id查询规则" )
    RestResponse<MemberRuleExtRespDto> queryById(@PathVariable( "id" ) Long id);

}

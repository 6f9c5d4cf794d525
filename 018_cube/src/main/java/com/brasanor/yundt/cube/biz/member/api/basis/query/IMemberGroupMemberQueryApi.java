/*
 * Declares an OpenFeign client for the links between member groups and members, under
 * /v1/member-group-member on the member service. Single records are fetched by path id and batches
 * by a list of ids. Filtered lists and pages use a MemberGroupMemberQueryReqDto whose fields
 * @SpringQueryMap spreads into query parameters, and one variant returns the links joined with
 * member details. The methods hold no state and can be called in any order.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberGroupMemberQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberGroupMemberRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberGroupMemberWithMemberInfoRespDto;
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
 *
 * 会员分组与会员关系
 *
 */
@Api(tags="会员中心：会员分组与会员关系")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberGroupMemberQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-group-member", url = "${yundt.cube.center.member.api:}")
public interface IMemberGroupMemberQueryApi {

    /**
     * id is a Long path segment, e.g. 9 gives GET /v1/member-group-member/9.
     */
    @GetMapping("/{id}")
    @ApiOperation(value="根据id查询会员分组与会员关系", notes= "根据id查询会员分组与会员关系")
    RestResponse<MemberGroupMemberRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Although mapped as POST, the ids travel as repeated query parameters and not in a body: ids
     * [3, 7] become ?ids=3&ids=7, so a long list lengthens the URL.
     */
    @PostMapping("/batch/query-by-id")
    @ApiOperation(value="根据批量id查询会员分组与会员关系", notes= "根据批量id查询会员分组与会员关系")
    RestResponse<List<MemberGroupMemberRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * Unpaged list of links matching the query fields taken from the DTO.
     */
    @GetMapping("/query")
    @ApiOperation(value="查询会员分组与会员关系", notes= "查询会员分组与会员关系")
    RestResponse<List<MemberGroupMemberRespDto>> queryMemberGroupMember(@SpringQueryMap MemberGroupMemberQueryReqDto queryReq);

    /**
     * Takes the same query object as queryMemberGroupMember, but each element is a
     * MemberGroupMemberWithMemberInfoRespDto that also carries member information.
     */
    @GetMapping("/query-with-member-info")
    @ApiOperation(value="查询会员分组与会员关系(附带会员信息)", notes= "查询会员分组与会员关系(附带会员信息)")
    RestResponse<List<MemberGroupMemberWithMemberInfoRespDto>> queryWithMemberInfo(@SpringQueryMap MemberGroupMemberQueryReqDto queryReq);

    /**
     * pageNum and pageSize are explicit query parameters added beside the DTO fields; the PageInfo
     * reply holds the requested page plus totals.
     */
    @GetMapping("/page")
    @ApiOperation(value="分页查询会员分组与会员关系", notes= "分页查询会员分组与会员关系")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum",value = "起始页",dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize",value = "每一页的记录数",dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<MemberGroupMemberRespDto>> queryMemberGroupMemberByPage(@SpringQueryMap MemberGroupMemberQueryReqDto queryReq,
                                                                                                            @RequestParam(value = "pageNum") Integer pageNum,
                                                                                                            @RequestParam(value = "pageSize") Integer pageSize);
}

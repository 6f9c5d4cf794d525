/*
 * Declares a Spring Cloud OpenFeign client that reads member channel records from the member
 * service under /v1/member-channel; each method call becomes one HTTP GET whose reply comes
 * wrapped in RestResponse. The service name and base URL come from properties, and when the URL
 * property keeps its empty default the client is resolved by service name. The contextId keeps
 * this client's Spring bean and configuration apart from the other clients that share the same
 * service name. Lookups go by member id, by channel user id plus channel number, by union/open id
 * with channel numbers, or by a JSON filter string.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberChannelAttachRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberChannelRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberChannelTianMaoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *
 * 会员渠道信息
 *
 */
@Api(tags="会员中心：会员渠道信息")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberChannelQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-channel", url = "${yundt.cube.center.member.api:}")
public interface IMemberChannelQueryApi {

    /**
     * Returns one channel record, not a list, with the member id carried as a path segment.
     */
    @ApiOperation(value="根据会员id查询会员渠道信息",notes = "根据会员id查询会员渠道信息")
    @GetMapping(value="/by-member-id/{memberId}")
    RestResponse<MemberChannelRespDto> queryMemberChannelByMemberId(@PathVariable("memberId") Long memberId);

    /**
     * Only pageNum is sent and no page size goes with it, so the server decides how many rows come
     * back; the reply is a plain List without the totals a PageInfo would carry.
     */
    @ApiOperation(value="查询指定行数的天猫会员渠道信息",notes = "查询指定行数的天猫会员渠道信息")
    @GetMapping(value="/queryTianmaoMemberChannelNo")
    RestResponse<List<MemberChannelTianMaoRespDto>> queryTianmaoMemberChannelNo(@RequestParam("pageNum") Integer pageNum);

    /**
     * userId goes into the path and channelNo into the query string, e.g. userId u1 and channelNo
     * c2 give /v1/member-channel/user-index/by-user-id/u1/exist?channelNo=c2.
     */
    @ApiOperation(value="根据会员渠道标识id、渠道编码查询会员渠道信息",notes = "根据会员渠道标识id、渠道编码查询会员渠道信息")
    @GetMapping(value="/user-index/by-user-id/{userId}/exist")
    RestResponse<MemberChannelRespDto> getChannelByUserIdAndChannelNo(@PathVariable("userId") String userId,
                                                                          @RequestParam("channelNo") String channelNo);


    /**
     * Returns every match in one list, so the list size depends only on the filter.
     */
    @ApiOperation(value="查询会员渠道信息", notes="查询会员渠道信息")
    @GetMapping(value="/nopage")
    @ApiImplicitParams({
            // The whole filter is a single query parameter holding JSON, which Feign URL-encodes;
            // as documented here, openId and channelNo must both carry values.
            @ApiImplicitParam(name = "filter",value = "查询条件json字符串,例如 {\"filters\":[{\"property\":\"openId\",\"operator\":\"eq\",\"value\":\"\"},{\"property\":\"channelNo\",\"operator\":\"eq\",\"value\":\"\"}]}  openId与channelNo需同时赋值",dataType = "string", paramType = "query")
    })
    RestResponse<List<MemberChannelRespDto>> queryMemberChannel(@RequestParam("filter") String filter);

    /**
     * Uses the same filter format as the unpaged query but maps to the bare prefix path; pageNum
     * and pageSize go along as query parameters and the reply is a PageHelper PageInfo with the
     * page's rows and totals.
     */
    @ApiOperation(value="分页查询会员渠道信息", notes="分页查询会员渠道信息")
    @GetMapping(value="")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter",value = "查询条件json字符串,例如 {\"filters\":[{\"property\":\"openId\",\"operator\":\"eq\",\"value\":\"\"}]}" ,dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum",value = "起始页",dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize",value = "每一页的记录数",dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<MemberChannelRespDto>> queryMemberChannelByPage(@RequestParam(value = "filter") String filter,
                                                                              @RequestParam(value = "pageNum") Integer pageNum,
                                                                              @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * Two overloads share the name getMemberByOpenid; Java picks this one for two String
     * arguments, and it sends both values as query parameters to /by-unionid-and-channel-no.
     */
    @ApiOperation(value="根据Unionid和OutIdType查找三方关联信息",notes = "根据Unionid和OutIdType查找三方关联信息")
    @GetMapping(value="/by-unionid-and-channel-no")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "unionId",value = "unionId",dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "channelNo",value = "渠道编号（如：LY_6）",dataType = "string", paramType = "query")
    })
    RestResponse<MemberChannelAttachRespDto> getMemberByOpenid(@RequestParam("unionId") String unionId, @RequestParam("channelNo") String channelNo);


    /**
     * Every parameter of this four-argument overload is optional, so Feign leaves a null argument
     * out of the query string; channelNos is sent as repeated parameters, e.g. [A, B] becomes
     * channelNos=A&channelNos=B.
     */
    @ApiOperation(value="根据Unionid、OutIdType和会员编号查找三方关联信息",notes = "根据Unionid、OutIdType和会员编号查找三方关联信息")
    @GetMapping(value="/by-condition")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "unionId",value = "unionId",dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "openId",value = "openId",dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "memberNo",value = "memberNo",dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "channelNos",value = "渠道编号（如：LY_6）",dataType = "string", paramType = "query")
    })
    RestResponse<MemberChannelAttachRespDto> getMemberByOpenid(@RequestParam(value = "openId",required = false) String openId,
                                                                   @RequestParam(value = "unionId",required = false) String unionId,
                                                                   @RequestParam(value = "channelNos",required = false) List<String>  channelNos,
                                                                   @RequestParam(value = "memberNo",required = false) String memberNo);

}

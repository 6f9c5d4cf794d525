/*
 * Declares a Feign client for member lookups in the member center under /v1/member. By member id
 * it fetches level data, name and number, full member info and the user id. It also searches
 * members by conditions and fetches openIds for many members at once. Every method maps one HTTP
 * GET, and the remote service's answer returns wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfo4MarketingRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoBestoreRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberPhoneRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberTianMaoRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Collection;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

import springfox.documentation.annotations.ApiIgnore;

@Api(tags = {"会员中心：会员查询服务"})
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberExtQueryApi", path = "/v1/member", url = "${yundt.cube.center.member.api:}")
public interface IMemberExtQueryApi {

    // The path text must match the server mapping exactly as written, and the member id fills its
    // last segment.
    @RequestMapping(value = "/level-id/by-memer-id/{memberId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据会员id查询会员等级id", notes = "根据会员id查询会员等级id")
    RestResponse<MemberTianMaoRespDto> queryMemberId(@PathVariable(value = "memberId") Long memberId);

    // Takes the member id as query parameter id, matching the operation's description of returning
    // name and number.
    @RequestMapping(value = "/query/queryMemberByPhone", method = RequestMethod.GET)
    @ApiOperation(value = "根据会员id查询会员名称和编号", notes = "根据会员id查询会员名称和编号")
    RestResponse<MemberPhoneRespDto> queryMemberByPhone(@RequestParam(value = "id") Long id);

    // @SpringQueryMap turns each field of the DTO into a query parameter, so the search conditions
    // travel in the URL of this GET.
    @RequestMapping(value = "/query/condition", method = RequestMethod.GET)
    @ApiOperation(value = "根据条件查询会员列表", notes = "根据条件查询会员列表")
    RestResponse<List<MemberRespDto>> queryByCondition(@SpringQueryMap MemberQueryReqDto reqDto);

    @RequestMapping(value = "/query/queryMemberInfo/byMemberId", method = RequestMethod.GET)
    @ApiOperation(value = "根据会员Id查询会员", notes = "根据会员Id查询会员")
    RestResponse<MemberInfoBestoreRespDto> queryMemberInfoByMemberId(@RequestParam(value = "memberId") Long memberId);

    // Returns only the bare user id as a Long rather than a member DTO.
    @RequestMapping(value = "/query/queryUserId/byMemberId", method = RequestMethod.GET)
    @ApiOperation(value = "根据会员Id查询会员UserId", notes = "根据会员Id查询会员")
    RestResponse<Long> queryUserIdByMemberId(@RequestParam(value = "memberId") Long memberId);

    // @ApiIgnore hides this endpoint from the Swagger docs. The list goes out as repeated query
    // parameters in Feign's default format, so ids 3 and 7 become ?memberIds=3&memberIds=7.
    @GetMapping(value = "/open-ids/batch/byMemberIds")
    @ApiOperation(value = "通过memberIds批量查询会员的openId信息集合", notes = "通过memberIds批量查询会员的openId信息集合")
    @ApiIgnore
    @ApiImplicitParams({
            @ApiImplicitParam(name = "memberIds", value = "会员Id列表", dataType = "list", paramType = "query")
    })
    RestResponse<Collection<MemberInfo4MarketingRespDto>> batchQueryMemberOpenIdsByMemberIds(@RequestParam(value = "memberIds") List<Long> memberIds);
}

/*
 * Declares an OpenFeign client for member lookups under /v1/member, bound to the member service
 * through the shared name and URL properties. Most calls take a single member id as a path or
 * query value and return one DTO or a bare Long. queryByCondition instead spreads a
 * MemberQueryReqDto into query parameters and returns a list. Every method is a GET, declared with
 * @RequestMapping and an explicit method, and the calls share no state.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoBestoreRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberPhoneRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberTianMaoRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 会员查询服务
 *
 */
@Api(tags = "会员中心：会员查询服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberExtQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member", url = "${yundt.cube.center.member.api:}")
public interface IMemberExtQueryApi {

    /**
     * 根据会员Id查询会员等级Id
     *
     * @param memberId
     * @return 会员等级Id
     */
    @RequestMapping(value = "/level-id/by-memer-id/{memberId}", method = RequestMethod.GET)
    @ApiOperation(value= "根据会员id查询会员等级id", notes= "根据会员id查询会员等级id")
    RestResponse<MemberTianMaoRespDto> queryMemberId(@PathVariable("memberId") Long memberId);


    /**
     * Sends one Long as query parameter id, e.g. id 42 gives
     * /v1/member/query/queryMemberByPhone?id=42, and receives a MemberPhoneRespDto.
     */
    @ApiOperation(value="根据会员id查询会员名称和编号", notes="根据会员id查询会员名称和编号")
    @RequestMapping(value = "/query/queryMemberByPhone",method = RequestMethod.GET)
    RestResponse<MemberPhoneRespDto> queryMemberByPhone(@RequestParam("id") Long id);


    @ApiOperation(value="根据条件查询会员列表", notes="根据条件查询会员列表")
    @RequestMapping(value = "/query/condition",method = RequestMethod.GET)
    RestResponse<List<MemberRespDto>> queryByCondition(@SpringQueryMap MemberQueryReqDto queryReq);

    /**
     * memberId goes as a query parameter, not a path segment, and the reply is the full
     * MemberInfoBestoreRespDto.
     */
    @ApiOperation(value="根据会员Id查询会员", notes="根据会员Id查询会员")
    @RequestMapping(value = "/query/queryMemberInfo/byMemberId",method = {RequestMethod.GET})
    RestResponse<MemberInfoBestoreRespDto> queryMemberInfoByMemberId(@RequestParam("memberId") Long memberId);

    /**
     * Only the user id comes back, as a boxed Long inside RestResponse, so callers check the
     * wrapper and allow for a null value.
     */
    @ApiOperation(value="根据会员Id查询会员UserId", notes="根据会员Id查询会员")
    @RequestMapping(value = "/query/queryUserId/byMemberId",method = {RequestMethod.GET})
    RestResponse<Long> queryUserIdByMemberId(@RequestParam("memberId") Long memberId);

}

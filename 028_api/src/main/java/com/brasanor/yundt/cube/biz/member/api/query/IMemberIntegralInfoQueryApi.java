/*
 * Declares the Feign client that fetches a member's points information from /v1/integralInfo on
 * the member-center service. The target is resolved from properties, as in the other query
 * clients.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberIntegralInfoRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员积分 Query查询
 * </p>
 *
 */
@Api(tags = "会员中心：会员积分}")
@FeignClient(name = "${yundt.cube.center.member.api.name:vicutu-center-member}", path = "/v1/integralInfo", url = "${yundt.cube.center.member.api:}")
public interface IMemberIntegralInfoQueryApi {

    /**
     * This is a POST, yet the member number travels as a query parameter rather than in a request
     * body.
     */
    @PostMapping("/queryMemberIntegralInfo")
    @ApiOperation(value = "根据会员号查看会员订单", notes = "根据会员号查看会员订单")
    RestResponse<MemberIntegralInfoRespDto> queryMemberIntegralInfo(@RequestParam(value = "memberNo") String memberNo);
}

/*
 * Feign client for member points balances under /v1/pointsAccount. Both calls are keyed by a
 * required memberId.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.PointsStatExtRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：积分查询")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/pointsAccount", url = "${yundt.cube.center.member.api:}")
public interface IPointsAccountQueryApi {

    /**
     * Returns the fuller PointsStatExtRespDto for one member's account.
     */
    @GetMapping("/queryPointsAccount")
    @ApiOperation(value = "查询会员账户积分", notes = "查询会员账户")
    RestResponse<PointsStatExtRespDto> queryPointsAccount(@RequestParam("memberId") Long memberId);

    /**
     * Returns only an Integer points figure for the member, for callers that need the number
     * without the account details.
     */
    @GetMapping("/queryPointsByMemberId")
    @ApiOperation(value = "查询会员账户积分", notes = "查询会员账户")
    RestResponse<Integer> queryPointsByMemberId(@RequestParam("memberId") Long memberId);

}

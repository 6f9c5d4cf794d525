/*
 * Declares a Feign client that reads a member's point account from the member center under
 * /v1/pointsAccount. Each of its two GET calls takes a required memberId query parameter; one
 * returns a statistics DTO and the other a plain Integer.
 */
package com.brasanor.yundt.cube.biz.member.api.point.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.response.PointsStatExtRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same configurable service name and url as the other point clients, and its own
 * contextId keeps its bean distinct.
 */
@Api(tags = "会员中心：积分查询")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-point-query-IPointsAccountQueryApi",
        path = "/v1/pointsAccount",
        url = "${yundt.cube.center.member.api:}"
)
public interface IPointsAccountQueryApi {

    /**
     * 查询会员账户积分
     * @return
     */
    @GetMapping(value = "/queryPointsAccount")
    @ApiOperation(value = "查询会员账户积分", notes = "查询会员账户")
    public RestResponse<PointsStatExtRespDto> queryPointsAccount(@RequestParam("memberId")Long memberId);


    /**
     * 查询会员账户积分
     * @return
     */
    @GetMapping(value = "/queryPointsByMemberId")
    @ApiOperation(value = "查询会员账户积分（C端接口）", notes = "查询会员账户（C端接口）")
    public RestResponse<Integer> queryPointsByMemberId(@RequestParam("memberId")Long memberId);
}

/*
 * Declares a Feign client for sign-in statistics under /v1/signInInfo. page takes a request dto
 * whose fields @SpringQueryMap turns into query parameters, and returns a page of
 * SignInInfoRespDto. overview takes nothing and returns the totals.
 */
package com.brasanor.yundt.cube.biz.member.api.operation.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.request.SignInInfoReqDto;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.response.SignInInfoRespDto;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.response.SignInOverviewDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * Shares the member center service-name and url properties with the other operation clients; only
 * its contextId and path tell it apart from them.
 */
@Api(tags = "会员中心：签到信息查询接口api")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", contextId = "com-brasanor-yundt-cube-biz-member-api-operation-ISignInInfoQueryApi", path = "/v1/signInInfo", url = "${yundt.cube.center.member.api:}")
public interface ISignInInfoQueryApi {

    /**
     * 分页查询签到信息
     *
     * @return 签到信息分页
     */
    @GetMapping("page")
    @ApiOperation(value = "分页查询签到信息", notes = "分页查询签到信息")
    RestResponse<PageInfo<SignInInfoRespDto>> page(@SpringQueryMap SignInInfoReqDto signInInfoReqDto);

    /**
     * 查询签到总览信息
     */
    @GetMapping("overview")
    @ApiOperation(value = "查询签到总览信息", notes = "查询签到总览信息")
    RestResponse<SignInOverviewDetailRespDto> overview();

}

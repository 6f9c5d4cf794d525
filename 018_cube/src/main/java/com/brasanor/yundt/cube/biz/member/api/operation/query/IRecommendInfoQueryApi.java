package com.brasanor.yundt.cube.biz.member.api.operation.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.request.RecommendInfoReqDto;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.response.RecommendInfoRespDto;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.response.RecommendOverviewDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.response.RecommendRewardDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <P>
 * 推荐信息查询接口api
 * </p>
 */
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/recommendInfo", url = "${yundt.cube.center.member.api:}"
    , contextId = "com-brasanor-yundt-cube-biz-member-api-operation-IRecommendInfoQueryApi")
@Api(tags = "会员中心：推荐信息查询接口api")
public interface IRecommendInfoQueryApi {

    /**
     * 分页查询推荐信息
     *
     * @param request 推荐信息请求
     * @return 推荐信息
     */
    @GetMapping(value = "page")
    @ApiOperation(value = "分页查询推荐信息", notes = "分页查询推荐信息")
    RestResponse<PageInfo<RecommendInfoRespDto>> page(@SpringQueryMap RecommendInfoReqDto request);

    /**
     * 查询推荐总览信息
     *
     * @param memberId 会员ID
     * @return 推荐总览信息
     */
    @GetMapping(value = "overview")
    @ApiOperation(value = "查询推荐总览信息", notes = "查询推荐总览信息")
    RestResponse<RecommendOverviewDetailRespDto> overview(@RequestParam(value = "memberId", required = false) Long memberId);

    /**
     * 查询推荐奖励信息
     *
     * @param recommendInfoId 推荐信息id
     * @return 推荐奖励信息
     */
    @GetMapping(value = "reward")
    @ApiOperation(value = "查询推荐奖励信息", notes = "查询推荐奖励信息")
    RestResponse<RecommendRewardDetailRespDto> reward(@RequestParam("recommendInfoId") Long recommendInfoId);

}

package com.brasanor.yundt.cube.biz.member.api.operation.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.RecommendRuleDto;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.RecommendSubRuleDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 推荐规则接口
 * </p>
 */
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/recommendRule", url = "${yundt.cube.center.member.api:}"
    , contextId = "com-brasanor-yundt-cube-biz-member-api-operation-IRecommendRuleQueryApi")
@Api(tags = "会员中心：推荐规则接口api")
public interface IRecommendRuleQueryApi {

    /**
     * 获取当前推荐规则
     *
     * @return 推荐规则
     */
    @GetMapping
    @ApiOperation(value = "获取当前推荐规则", notes = "获取当前推荐规则")
    RestResponse<RecommendRuleDto> get();

    /**
     * 分页获取当前推荐子规则
     *
     * @param pageNum  页码
     * @param pageSize 页码大小
     * @return 推荐子规则
     */
    @GetMapping(value = "sub-rule")
    @ApiOperation(value = "分页获取当前推荐子规则", notes = "分页获取当前推荐子规则")
    RestResponse<PageInfo<RecommendSubRuleDto>> pageSubRule(@RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

}

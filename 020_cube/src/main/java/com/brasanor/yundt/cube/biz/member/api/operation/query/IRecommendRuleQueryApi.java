/*
 * Declares a Feign client for the recommend-rule endpoints of the member center service, reached
 * under /v1/recommendRule. get returns the current main rule, and pageSubRule returns its
 * sub-rules one page at a time, wrapped in a PageInfo.
 */
package com.brasanor.yundt.cube.biz.member.api.operation.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.OperationRuleDto;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.OperationSubRuleDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from a property with a default. The url property defaults to empty, in
 * which case Feign resolves the service by that name. contextId keeps this client apart from the
 * other clients that share the same service name.
 */
@Api(tags = "会员中心：推荐规则接口api")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", contextId = "com-brasanor-yundt-cube-biz-member-api-operation-IRecommendRuleQueryApi", path = "/v1/recommendRule", url = "${yundt.cube.center.member.api:}")
public interface IRecommendRuleQueryApi {

    /**
     * 获取当前推荐规则
     *
     * @return 推荐规则
     */
    @GetMapping
    @ApiOperation(value = "获取当前推荐规则", notes = "获取当前推荐规则")
    RestResponse<OperationRuleDto> get();

    /**
     * 分页获取当前推荐子规则
     *
     * @return 推荐子规则分页
     */
    @GetMapping("sub-rule")
    @ApiOperation(value = "分页获取当前推荐子规则", notes = "分页获取当前推荐子规则")
    RestResponse<PageInfo<OperationSubRuleDto>> pageSubRule(@RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);
}

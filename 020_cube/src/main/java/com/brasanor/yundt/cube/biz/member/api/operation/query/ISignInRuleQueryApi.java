/*
 * Declares a Feign client for sign-in rules under /v1/signInRule. get returns the current main
 * rule, and pageSubRule pages its sub-rules for a given trigger mode. getRule returns the main
 * rule together with its full sub-rule list in one OperationRuleRespDto.
 */
package com.brasanor.yundt.cube.biz.member.api.operation.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.OperationRuleDto;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.OperationSubRuleDto;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.response.OperationRuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：签到规则接口api")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", contextId = "com-brasanor-yundt-cube-biz-member-api-operation-ISignInRuleQueryApi", path = "/v1/signInRule", url = "${yundt.cube.center.member.api:}")
public interface ISignInRuleQueryApi {

    /**
     * 获取当前签到规则
     * @return 签到规则
     */
    @GetMapping
    @ApiOperation(value = "获取当前签到规则", notes = "获取当前签到规则")
    RestResponse<OperationRuleDto> get();

    /**
     * 分页获取当前签到子规则
     * @return 签到子规则分页
     */
    @GetMapping("sub-rule")
    @ApiOperation(value = "分页获取当前签到子规则", notes = "分页获取当前签到子规则")
    RestResponse<PageInfo<OperationSubRuleDto>> pageSubRule(@RequestParam("triggerMode") Integer triggerMode, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 获取规则集合
     * @return 主规则及子规则列表
     */
    @GetMapping("rule")
    @ApiOperation(value = "获取规则集合", notes = "获取规则集合")
    RestResponse<OperationRuleRespDto> getRule();
}

/*
 * Declares a Feign client for the member center's growth rule endpoints under /v1/growthRule: the
 * rules of a rule group, one rule group's basic data, and a page of grade multiplier rules. Spring
 * Cloud OpenFeign generates the implementation and turns each method into an HTTP GET. The
 * arguments become query parameters, and the JSON reply is read into a RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response.GradeMultipleRuleRespDto;
import com.brasanor.yundt.cube.biz.member.api.rule.dto.RuleDto;
import com.brasanor.yundt.cube.biz.member.api.rule.dto.RuleGroupDto;
import com.brasanor.yundt.cube.biz.member.api.rule.dto.RuleListReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and base url come from properties. The empty url default makes Feign find the
 * service by name rather than by a fixed address. contextId keeps this client's bean apart from
 * other clients of the same service. getRuleGroupById sends its id under the key roleGroupId, so
 * the server must read that exact name.
 */
@Api(tags = "会员中心：成长值管理接口api")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/growthRule" ,contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IGrowthRuleQueryApi")
public interface IGrowthRuleQueryApi {

    /**
     * 查询规则列表
     * @param ruleListReqDto
     * @return
     */
    @GetMapping("getRuleList")
    @ApiOperation(value = "规则集id查询规则列表", notes = "规则集id查询规则列表")
    RestResponse<List<RuleDto>> getRuleList(@SpringQueryMap RuleListReqDto ruleListReqDto);

    /**
     * 查询基本信息
     * @param roleGroupId 规则集id
     * @return
     */
    @GetMapping("getRuleGroupById")
    @ApiOperation(value = "规则集类型查询规则集列表", notes = "规则集类型查询规则集列表")
    RestResponse<RuleGroupDto> getRuleGroupById(@RequestParam("roleGroupId") Long roleGroupId);

    /**
     * 查询等级倍率规则分页
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping("/page")
    @ApiOperation(value = "等级倍率规则分页查询", notes = "等级倍率规则分页查询")
    RestResponse<PageInfo<GradeMultipleRuleRespDto>> queryPage(@RequestParam("pageNum") Integer pageNum,
                                                               @RequestParam("pageSize") Integer pageSize);
}

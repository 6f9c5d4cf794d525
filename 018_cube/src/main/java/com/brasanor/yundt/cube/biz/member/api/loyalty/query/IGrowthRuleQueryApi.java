package com.brasanor.yundt.cube.biz.member.api.loyalty.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.rule.dto.RuleDto;
import com.brasanor.yundt.cube.biz.member.api.rule.dto.RuleGroupDto;
import com.brasanor.yundt.cube.biz.member.api.rule.dto.RuleListReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * IGrowthRuleQueryApi
 * </p>
 *
 *
 */
@Api(tags = "会员中心：成长值管理接口api")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/growthRule", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IGrowthRuleQueryApi")
public interface IGrowthRuleQueryApi {

    /**
     * 根据规则集id查询规则
     * @param ruleListReqDto
     * @return
     */
    @GetMapping("getRuleList")
    @ApiOperation(value = "规则集id查询规则列表", notes = "规则集id查询规则列表")
    RestResponse<List<RuleDto>> getRuleList(@SpringQueryMap RuleListReqDto ruleListReqDto);

    /**
     * 根据规则集类型查询规则集列表
     * @param ruleGroupId
     * @return
     */
    @GetMapping("getRuleGroupById")
    @ApiOperation(value = "规则集类型查询规则集列表", notes = "规则集类型查询规则集列表")
    RestResponse<RuleGroupDto> getRuleGroupById(@RequestParam("roleGroupId") Long ruleGroupId);

}

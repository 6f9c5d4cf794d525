/*
 * Declares a Feign client that sends growth value rules to the member service in one batch, to be
 * updated or added.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.rule.dto.RuleDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "会员中心：成长值管理接口api")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IGrowthRuleApi",
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        path = "/v1/growthRule",
        url="${yundt.cube.center.member.api:}")
public interface IGrowthRuleApi {

    /**
     * The whole list goes as one JSON array in the POST body to
     * /v1/growthRule/batchUpdateOrInsertRule, and the Integer result is passed back as the service
     * returns it.
     */
    @PostMapping("batchUpdateOrInsertRule")
    @ApiOperation(value = "批量更新或新增规则", notes = "批量更新或新增规则")
    RestResponse<Integer> batchUpdateOrInsertRule(@RequestBody List<RuleDto> ruleDtoList);
}

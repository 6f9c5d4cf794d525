package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.GradeMultipleRuleReqDto;
import com.brasanor.yundt.cube.biz.member.api.rule.dto.RuleDto;
import com.brasanor.yundt.cube.biz.member.api.eventpool.dto.request.EventTriggerMqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @description 成长值管理接口
 */
@Api(tags = "会员中心：成长值管理接口api")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/growthRule", url = "${yundt.cube.center.member.api:}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IGrowthRuleApi")
public interface IGrowthRuleApi {
    /**
     * 批量更新或者新增规则
     *
     * @param rules 规则列表
     * @return 插入或者更新的条数
     */
    @PostMapping("batchUpdateOrInsertRule")
    @ApiOperation(value = "批量更新或新增规则", notes = "批量更新或新增规则")
    RestResponse<Integer> batchUpdateOrInsertRule(@RequestBody List<RuleDto> rules);

    /**
     * 更新规则
     *
     * @param gradeMultipleRuleReqDto 请求dto
     */
    @PostMapping("updateOrInsertRule")
    @ApiOperation(value = "更新规则", notes = "更新规则")
    RestResponse<Integer> updateOrInsertRuleByLevelId(@RequestBody GradeMultipleRuleReqDto gradeMultipleRuleReqDto);

    /**
     * 行为触发接口
     *
     * @param eventTriggerMqDto 触发事件
     * @return 触发响应
     */
    @PostMapping("trigger")
    @ApiOperation(value = "行为触发入口", notes = "行为触发入口")
    RestResponse<Void> process(@RequestBody EventTriggerMqDto eventTriggerMqDto);
}

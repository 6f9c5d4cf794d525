package com.brasanor.yundt.cube.center.data.limit.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitIgnoreRuleCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitIgnoreRuleModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RuleConfigReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 数据权限规则管理
 * </p>
 *
 */
@Api(tags = "用户中心：数据权限规则服务")
@FeignClient(
        path = "/v1/data-limit-rule",
        name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}",
        url = "${brasanor.yundt.cube_base-center-user_api:}",
        contextId = "com-brasanor-yundt-cube-center-user-api-IDataLimitRuleApi"
)
public interface IDataLimitRuleApi {

    /**
     * 新增数据权限规则
     *
     * @param createReqDto
     */
    @PostMapping("")
    @ApiOperation(value = "新增数据权限规则", notes = "新增数据权限规则")
    RestResponse<List<Long>> addDataLimitRule(@RequestBody DataLimitRuleCreateReqDto createReqDto);

    /**
     * 修改数据权限规则
     *
     * @param modifyReqDto
     */
    @PutMapping("")
    @ApiOperation(value = "修改数据权限规则", notes = "修改数据权限规则")
    RestResponse<Void> modifyDataLimitRule(@RequestBody DataLimitRuleModifyReqDto modifyReqDto);

    /**
     * 删除数据权限规则
     *
     * @param id
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除数据权限规则", notes = "删除数据权限规则")
    RestResponse<Void> removeDataLimitRule(@PathVariable("id") Long id);

    /**
     * 表达式配置
     *
     * @param reqDto 条件表达式配置信息
     */
    @PutMapping(value = "/expression")
    @ApiOperation("条件配置")
    RestResponse<Void> expressionConfig(@RequestBody RuleConfigReqDto reqDto);

    /**
     * 复制角色下配置的数据权限规则到目标角色下
     *
     */
    @ApiOperation(value = "复制角色下配置的数据权限规则到目标角色下", notes = "复制角色下配置的数据权限规则到目标角色下")
    @PostMapping("/copy/{sourceRoleId}/{targetRoleId}")
    RestResponse<Void> copyRoleRule(@PathVariable("sourceRoleId") Long sourceRoleId, @PathVariable("targetRoleId") Long targetRoleId);

    /**
     * 新增数据权限忽略规则
     */
    @PostMapping("/ignore")
    @ApiOperation(value = "新增忽略数据权限规则", notes = "新增忽略数据权限规则")
    RestResponse<Long> addIgnoreRule(@RequestBody DataLimitIgnoreRuleCreateReqDto ruleCreateReqDto);

    /**
     * 修改数据权限忽略规则
     */
    @PutMapping("/ignore")
    @ApiOperation(value = "修改忽略数据权限规则", notes = "修改忽略数据权限规则")
    RestResponse<Void> modifyIgnoreRule(@RequestBody DataLimitIgnoreRuleModifyReqDto modifyReqDto);

    /**
     * 删除数据权限忽略规则
     *
     * @param id
     */
    @DeleteMapping("/ignore/{id}")
    @ApiOperation(value = "删除忽略数据权限规则", notes = "删除忽略数据权限规则")
    RestResponse<Void> removeIgnoreRule(@PathVariable("id") Long id);
}

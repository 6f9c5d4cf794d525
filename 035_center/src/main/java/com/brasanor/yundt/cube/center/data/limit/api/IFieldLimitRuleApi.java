package com.brasanor.yundt.cube.center.data.limit.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RuleIdLinkReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 字段权限规则管理
 * </p>
 *
 */
@Api(tags = "用户中心：字段权限规则服务")
@FeignClient(
        path = "/v1/field-limit-rule",
        name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}",
        url = "${brasanor.yundt.cube_base-center-user_api:}",
        contextId = "com-brasanor-yundt-cube-center-user-api-IFieldLimitRuleApi"
)
public interface IFieldLimitRuleApi {

    /**
     * 新增字段权限规则
     *
     * @param createReqDto
     */
    @PostMapping("")
    @ApiOperation(value = "新增字段权限规则", notes = "新增字段权限规则")
    RestResponse<Long> addFieldLimitRule(@RequestBody FieldLimitRuleCreateReqDto createReqDto);

    /**
     * 修改字段权限规则
     *
     * @param modifyReqDto
     */
    @PutMapping("")
    @ApiOperation(value = "修改字段权限规则", notes = "修改字段权限规则")
    RestResponse<Void> modifyFieldLimitRule(@RequestBody FieldLimitRuleModifyReqDto modifyReqDto);

    /**
     * 删除字段权限规则
     *
     * @param id
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除字段权限规则", notes = "删除字段权限规则")
    RestResponse<Void> removeFieldLimitRule(@PathVariable("id") Long id);

    /**
     * 启用字段权限规则
     *
     * @param id
     */
    @PutMapping("/enabled/{id}")
    @ApiOperation("启用字段权限规则")
    RestResponse<Void> enabled(@PathVariable("id") Long id);

    /**
     * 禁用字段权限规则
     *
     * @param id
     */
    @PutMapping("/disabled/{id}")
    @ApiOperation("禁用字段权限规则")
    RestResponse<Void> disabled(@PathVariable("id") Long id);

    /**
     * 字段权限-规则关联/取消关联角色
     *
     * @param req 字段权限规则id、角色id
     */
    @PutMapping("/id-link")
    @ApiOperation("字段权限-规则关联/取消关联角色")
    RestResponse<Void> modifyRuleIdLink(@RequestBody RuleIdLinkReqDto req);
}

/*
 * Feign client for the rebate use rule endpoints under /v1/rule. Add (POST, RuleAddReqDto) returns
 * a Long, modify uses PUT with RuleModifyReqDto, and delete goes by the ids path string. It also
 * has two status calls: stopRule takes an ids string on a GET to /stop/{ids}, while
 * modifyRuleStatus sets a given status on a single id with a PUT.
 */
package com.brasanor.yundt.cube.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Shares the service name and url placeholders with the other rebate clients, and the contextId
 * keeps their Feign beans apart. Stopping ids "9" sends GET /v1/rule/stop/9.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-rebate-api-IRuleApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", path = "/v1/rule")
@Api(tags = "返利使用规则服务")
public interface IRuleApi {
    /**
     * 新增返利使用规则
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增返利使用规则", notes = "新增返利使用规则")
    RestResponse<Long> addRule(@RequestBody RuleAddReqDto ruleAddReqDto);

    /**
     * 修改返利使用规则
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改返利使用规则", notes = "修改返利使用规则")
    RestResponse<Void> modifyRule(@RequestBody RuleModifyReqDto ruleModifyReqDto);

    /**
     * 删除返利使用规则
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除返利使用规则", notes = "删除返利使用规则")
    RestResponse<Void> removeRule(@PathVariable(value = "ids") String ids);

    /**
     * 停用返利使用规则
     */
    @GetMapping(value = "/stop/{ids}")
    @ApiOperation(value = "停用返利使用规则", notes = "停用返利使用规则")
    RestResponse<Void> stopRule(@PathVariable(value = "ids") String ids);

    /**
     * Both values travel only in the path and there is no body, so id 42 with status 1 gives PUT
     * /v1/rule/status/42/1. The status number is passed through without being checked or
     * interpreted here.
     */
    @PutMapping(value = "/status/{id}/{status}")
    @ApiOperation(value = "返利使用规则 - 停启用", notes = "返利使用规则- 停启用")
    RestResponse<Void> modifyRuleStatus(@PathVariable(value = "id") Long id, @PathVariable(value = "status") Integer status);

}

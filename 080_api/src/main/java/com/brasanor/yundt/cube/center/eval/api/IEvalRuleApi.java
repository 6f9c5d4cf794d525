/*
 * Declares the Feign client for evaluation rules under /v1/rule, offering create, delete by
 * primary key and update. Create and update bind the same EvalRuleReqDto but pick the Add or
 * Update validation group, so each operation can enforce its own required fields. Every call
 * returns a RestResponse wrapper.
 */
package com.brasanor.yundt.cube.center.eval.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.eval.api.dto.request.EvalRuleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description ：评价规则api接口
 **/
@Api(tags = "评价中心：评价规则服务")
@FeignClient(name = "${yundt.cube.center.eval.api.name:yundt-cube-center-eval}", path = "/v1/rule", url = "${yundt.cube.center.eval.api:}")
public interface IEvalRuleApi {

    /**
     * POSTs to the bare base path; the body must satisfy the Add group constraints, and the
     * response carries a Long payload.
     */
    @ApiOperation(value = "新增评价规则", notes = "新增评价规则")
    @PostMapping(produces = "application/json", consumes = "application/json")
    RestResponse<Long> addEvalRule(@Validated(EvalRuleReqDto.Add.class) @RequestBody EvalRuleReqDto evalRuleReqDto);

    /**
     * Sends DELETE /v1/rule/{id}; the id is required and travels only in the path, with no body.
     */
    @ApiOperation(value = "根据主键ID删除评价规则", notes = "根据主键ID删除评价规则")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "主键ID", dataType = "Long", paramType = "path", required = true)
    })
    @DeleteMapping(value = "/{id}", produces = "application/json")
    RestResponse<Void> removeById(@PathVariable("id") Long id);

    /**
     * PUT to the base path with no consumes value declared, returning a raw RestResponse with no
     * payload type.
     */
    @ApiOperation(value = "更新评价规则", notes = "更新评价规则")
    @PutMapping(produces = "application/json")
    RestResponse updateEvalRule(@Validated(EvalRuleReqDto.Update.class) @RequestBody EvalRuleReqDto evalRuleReqDto);
}

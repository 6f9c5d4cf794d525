/*
 * Declares the Feign client for evaluation tags under /v1/tag, with create, update, delete by tag
 * id and delete by owning rule id. Create and update share EvalTagReqDto but validate against the
 * Add or Update group respectively. Every call returns a RestResponse wrapper, carrying a Long
 * payload only on creation.
 */
package com.brasanor.yundt.cube.center.eval.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.eval.api.dto.request.EvalTagReqDto;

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
 * @Description ：评价标签api接口
 **/
@Api(tags = "评价中心：评价标签服务")
@FeignClient(name = "${yundt.cube.center.eval.api.name:yundt-cube-center-eval}", path = "/v1/tag", url = "${yundt.cube.center.eval.api:}")
@Validated
public interface IEvalTagApi {

    /**
     * POSTs to the bare base path; the body must satisfy the Add group constraints.
     */
    @ApiOperation(value = "新增评价标签", notes = "新增评价标签")
    @PostMapping(produces = "application/json", consumes = "application/json")
    RestResponse<Long> addEvalTag(@Validated(EvalTagReqDto.Add.class) @RequestBody EvalTagReqDto evalTagReqDto);

    /**
     * Sends DELETE /v1/tag/{id}, where id is a tag's own primary key.
     */
    @ApiOperation(value = "删除评价标签", notes = "根据主键ID删除评价标签")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "主键ID", dataType = "Long", paramType = "path", required = true)
    })
    @DeleteMapping(value = "/{id}", produces = "application/json")
    RestResponse<Void> removeById(@PathVariable("id") Long id);


    /**
     * Here the path id is a rule id, not a tag id: the path variable named id binds to the ruleId
     * parameter, and the /evalRule prefix keeps this route apart from removeById's /{id}.
     */
    @ApiOperation(value = "根据评价规则ID删除评价标签", notes = "根据评价规则ID删除评价标签")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "评价规则ID", dataType = "Long", paramType = "path", required = true)
    })
    @DeleteMapping(value = "/evalRule/{id}", produces = "application/json")
    RestResponse<Void> removeByRuleId(@PathVariable("id") Long ruleId);

    /**
     * PUT to the base path, checked against the Update group, with no consumes value declared.
     */
    @ApiOperation(value = "更新评价标签表", notes = "更新评价标签表")
    @PutMapping(produces = "application/json")
    RestResponse<Void> updateEvalTag(@Validated(EvalTagReqDto.Update.class) @RequestBody EvalTagReqDto evalTagReqDto);
}

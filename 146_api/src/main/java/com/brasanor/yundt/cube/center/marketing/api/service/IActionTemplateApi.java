/*
 * Declares the remote HTTP contract for creating, partially updating and logically deleting action
 * templates, as a Spring Cloud OpenFeign client documented with Swagger. Each call maps to a verb
 * on /v2/action-template and returns a RestResponse: a Long on create, Void otherwise.
 */
package com.brasanor.yundt.cube.center.marketing.api.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.marketing.api.dto.request.ActionTemplateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The service name comes from yundt.cube.center.marketing.api.name, defaulting to
 * yundt-cube-center-marketing, and the url from yundt.cube.center.marketing.api, which defaults to
 * empty, leaving the target to be resolved by the name.
 */
@Api(tags = "营销中心：动作模版编辑API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/action-template", url = "${yundt.cube.center.marketing.api:}")
public interface IActionTemplateApi {
    /**
     * 新增动作模板
     */
    @PostMapping(value = "")
    @ResponseBody
    @ApiOperation(value = "新增动作模版", notes = "新增动作模版")
    @ApiImplicitParams({
            // The Swagger entry only documents the request; @Valid on the parameter applies bean
            // validation to the JSON body.
            @ApiImplicitParam(name = "dto", value = "动作模板DTO", dataType = "ActionTemplateReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> addActionTemplate(@Valid @RequestBody ActionTemplateReqDto actionTemplateReqDto);

    /**
     * 修改动作模板
     */
    @PutMapping(value = "/{id}")
    @ResponseBody
    @ApiOperation(value = "修改动作模版", notes = "除ID外其他被填充值即为修改项")
    @ApiImplicitParams({
            // Partial update: per the notes, every filled field except the ID is a change, and
            // @Min rejects an id below 1.
            @ApiImplicitParam(name = "id", value = "动作模板ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "dto", value = "动作模板DTO", dataType = "ActionTemplateReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> modifyActionTemplate(@Min(value = 1L, message = "动作模板ID不能小于1") @PathVariable(name = "id") Long id,
                              @Valid @RequestBody ActionTemplateReqDto actionTemplateReqDto);

    /**
     * 删除动作模版
     */
    @DeleteMapping(value = "/{atId}")
    @ResponseBody
    @ApiOperation(value = "删除动作模版", notes = "逻辑删除")
    @ApiImplicitParams({
            // Here the path variable is named atId, where modify uses id; both take a template ID
            // with a minimum of 1.
            @ApiImplicitParam(name = "atId", value = "动作模板ID", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Void> deleteActionTemplate(@Min(value = 1L, message = "动作模版ID不能小于1") @PathVariable(name = "atId") Long atId);


}

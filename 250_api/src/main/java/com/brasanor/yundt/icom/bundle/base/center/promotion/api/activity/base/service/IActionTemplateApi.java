/*
 * Declares a Feign client for creating, changing and deleting action templates on the promotion
 * service under /v2/action-template. Each method is one HTTP call whose result comes back wrapped
 * in RestResponse, and the interface itself holds no state between calls.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionTemplateReqDto;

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
 * The service name falls back to yundt-cube-center-promotion when its property is unset. The url
 * property defaults to empty, and in that case OpenFeign resolves the host through service
 * discovery by that name instead of a fixed address.
 */
@Api(tags = "促销中心:动作模版编辑API")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-IActionTemplateApi", path = "/v2/action-template", url = "${yundt.cube.center.promotion.api:}")
public interface IActionTemplateApi {
    @PostMapping("")
    @ResponseBody
    @ApiOperation(value = "新增动作模版", notes = "新增动作模版")
    @ApiImplicitParams(value = {@ApiImplicitParam(name = "coupon", value = "动作模板DTO", paramType = "body", dataType = "ActionTemplateReqDto", required = true)})
    RestResponse<Long> addActionTemplate(@Valid @RequestBody ActionTemplateReqDto actionTemplateReqDto);

    @PutMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "修改动作模版", notes = "除ID外其他被填充值即为修改项")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "id", value = "动作模板ID", paramType = "path", dataType = "Long", required = true),
            @ApiImplicitParam(name = "coupon", value = "动作模板DTO", paramType = "body", dataType = "ActionTemplateReqDto", required = true)
    })
    RestResponse<String> modifyActionTemplate(@Min(value = 1, message = "动作模板ID不能小于1") @PathVariable(name = "id") Long id, @Valid @RequestBody ActionTemplateReqDto actionTemplateReqDto);

    /**
     * Per the notes, this delete is logical, and the path id has the same lower bound of 1 as in
     * modifyActionTemplate.
     */
    @DeleteMapping("/{atId}")
    @ResponseBody
    @ApiOperation(value = "删除动作模版", notes = "逻辑删除")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "atId", value = "动作模板ID", paramType = "path", dataType = "Long", required = true)
    })
    RestResponse<String> deleteActionTemplate(@Min(value = 1, message = "动作模版ID不能小于1") @PathVariable(name = "atId") Long atId);
}

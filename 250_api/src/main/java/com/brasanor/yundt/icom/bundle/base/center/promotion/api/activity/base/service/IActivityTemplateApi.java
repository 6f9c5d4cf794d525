/*
 * Declares a Feign client for activity templates under /v2/activity-template, covering create,
 * update, delete, enable and disable. Create returns the new template's Long id. Each later call
 * addresses a template by that id in the path. A caller typically creates a template, keeps the
 * returned id, and passes it to the update, state-change or delete calls. Every call other than
 * create returns the server's String result inside RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name and url are resolved from properties. The contextId separates this client's
 * bean from the other promotion clients that use the same name.
 */
@Api(tags = "促销中心:活动模版服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/activity-template", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-IActivityTemplateApi")
public interface IActivityTemplateApi {
    @PostMapping(value = "")
    @ApiOperation(value = "新增活动模版", notes = "新增活动模版")
    @ApiImplicitParams({ @ApiImplicitParam(name = "activityTemplateCreateReqDto", value = "活动模板DTO", dataType = "ActivityTemplateCreateReqDto", paramType = "body", required = true) })
    RestResponse<Long> addActivityTemplate(@Valid @RequestBody ActivityTemplateCreateReqDto activityTemplateCreateReqDto);

    @PutMapping(value = "/{id}")
    @ApiOperation(value = "根据活动模版ID更新活动模版", notes = "根据活动模版ID更新活动模版")
    @ApiImplicitParams({ @ApiImplicitParam(name = "id", value = "活动模板ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "coupon", value = "活动模板DTO", dataType = "ActivityTemplateUpdateReqDto", paramType = "body", required = true) })
    RestResponse<String> modifyActivityTemplate(@NotNull(message = "ID不允许为空") @PathVariable("id") Long id, @RequestBody ActivityTemplateUpdateReqDto activityTemplateUpdateReqDto);

    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "根据活动模版ID删除活动模版", notes = "根据活动模版ID删除活动模版")
    @ApiImplicitParams({ @ApiImplicitParam(name = "id", value = "活动模板ID", dataType = "Long", paramType = "path", required = true) })
    RestResponse<String> deleteActivityTemplate(@NotNull(message = "ID不允许为空") @PathVariable("id") Long id);

    /**
     * Here the verb comes before the id: id 7 gives PUT /v2/activity-template/enable/7. The
     * check-point client uses the opposite order, so the two cannot share one URL pattern.
     */
    @PutMapping(value = "/enable/{id}")
    @ApiOperation(value = "根据活动模版ID启用活动模版", notes = "根据活动模版ID启用活动模版")
    @ApiImplicitParams({ @ApiImplicitParam(name = "id", value = "活动模板ID", dataType = "Long", paramType = "path", required = true) })
    RestResponse<String> enableActivityTemplate(@NotNull(message = "ID不允许为空") @PathVariable("id") Long id);

    /**
     * This mirrors enable with the disable segment: id 7 gives PUT
     * /v2/activity-template/disable/7.
     */
    @PutMapping(value = "/disable/{id}")
    @ApiOperation(value = "根据活动模版ID禁用活动模版", notes = "根据活动模版ID禁用活动模版")
    @ApiImplicitParams({ @ApiImplicitParam(name = "id", value = "活动模板ID", dataType = "Long", paramType = "path", required = true) })
    RestResponse<String> disableActivityTemplate(@NotNull(message = "ID不允许为空") @PathVariable("id") Long id);

}

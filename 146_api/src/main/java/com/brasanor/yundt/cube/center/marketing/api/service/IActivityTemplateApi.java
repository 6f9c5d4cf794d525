/*
 * Declares a Feign client for the marketing service's activity templates, so callers create,
 * update, delete, enable and disable templates by calling Java methods that become HTTP requests.
 * Each method's path is appended to the /v2/activity-template prefix, and the target service is
 * found through the configured name, or through the configured url when that property is set. Each
 * call returns a RestResponse wrapper, and only creation carries a payload, a Long. The Swagger
 * annotations only document the operations and do not change how requests are built.
 */
package com.brasanor.yundt.cube.center.marketing.api.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.marketing.api.dto.request.ActivityTemplateCreateReqDto;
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
 * <p>Description: 营销中心 ：活动模版 </p>
 */
@Api(tags = "营销中心：活动模版服务")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}",path = "/v2/activity-template",url = "${yundt.cube.center.marketing.api:}")
public interface IActivityTemplateApi {
    @PostMapping(value = "")
    @ApiOperation(value = "新增活动模版", notes = "新增活动模版")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "activityTemplateCreateReqDto",  value = "活动模板DTO",  dataType =  "ActivityTemplateCreateReqDto",paramType = "body", required = true),
    })
    RestResponse<Long> addActivityTemplate(@Valid @RequestBody ActivityTemplateCreateReqDto activityTemplateCreateReqDto);

    @PutMapping(value = "/{id}")
    @ApiOperation(value = "根据活动模版ID更新活动模版", notes = "根据活动模版ID更新活动模版")
    @ApiImplicitParams({
            // Swagger parameter names are documentation only; the request is bound through the
            // @PathVariable name "id" and the request body.
            @ApiImplicitParam(name = "id", value = "活动模板ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "dto", value = "活动模板DTO", dataType = "ActivityTemplateUpdateReqDto", paramType = "body", required = true),
    })
    RestResponse<Void> modifyActivityTemplate(@NotNull(message = "ID不允许为空") @PathVariable("id") Long id, @RequestBody ActivityTemplateUpdateReqDto dto);

    /**
     * Deletion needs only the id, for example DELETE /v2/activity-template/42, and returns no
     * payload.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "根据活动模版ID删除活动模版", notes = "根据活动模版ID删除活动模版")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "活动模板ID", dataType = "Long", paramType = "path", required = true),
    })
    RestResponse<Void> deleteActivityTemplate(@NotNull(message = "ID不允许为空") @PathVariable("id") Long id);

    /**
     * The action segment comes before the id, for example PUT /v2/activity-template/enable/42,
     * which is the reverse of the order the check-point client uses.
     */
    @PutMapping(value = "/enable/{id}")
    @ApiOperation(value = "根据活动模版ID启用活动模版", notes = "根据活动模版ID启用活动模版")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "活动模板ID", dataType = "Long", paramType = "path", required = true),
    })
    RestResponse<Void> enableActivityTemplate(@NotNull(message = "ID不允许为空") @PathVariable("id") Long id);

    @PutMapping(value = "/disable/{id}")
    @ApiOperation(value = "根据活动模版ID禁用活动模版", notes = "根据活动模版ID禁用活动模版")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "活动模板ID", dataType = "Long", paramType = "path", required = true),
    })
    RestResponse<Void> disableActivityTemplate(@NotNull(message = "ID不允许为空") @PathVariable("id") Long id);

}

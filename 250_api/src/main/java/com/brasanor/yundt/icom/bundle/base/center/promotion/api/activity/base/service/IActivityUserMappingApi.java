/*
 * Declares a Feign client under /v2/activity/user/mapping that adds or removes the participant
 * group of an activity. Adding posts a validated DTO as the body. Removing addresses the mappings
 * only by an activity instance id in the path, not by a mapping id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityUserMappingReqDto;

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
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name and url come from properties. The contextId keeps this client distinct from the
 * other clients bound to the same service name.
 */
@Api(tags = "促销中心:活动参与人服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/activity/user/mapping", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-IActivityUserMappingApi")
public interface IActivityUserMappingApi {
    @PostMapping(value = "")
    @ApiOperation(value = "增加活动参与人群", notes = "增加活动参与人群")
    @ApiImplicitParams({ @ApiImplicitParam(name = "activityUserMappingReqDto", value = "活动参与人群DTO", dataType = "ActivityUserMappingReqDto", paramType = "body", required = true) })
    RestResponse<String> addActivityUserMapping(@Valid @RequestBody ActivityUserMappingReqDto activityUserMappingReqDto);

    @DeleteMapping(value = "/{activityInstanceId}")
    @ApiOperation(value = "根据活动实例编号删除活动参与人群", notes = "根据活动实例编号删除活动参与人群")
    @ApiImplicitParams({ @ApiImplicitParam(name = "activityInstanceId", value = "活动实例编号", dataType = "Long", paramType = "path", required = true) })
    RestResponse<String> deleteActivityUserMapping(@NotNull(message = "ID不允许为空") @PathVariable("activityInstanceId") Long activityInstanceId);

}

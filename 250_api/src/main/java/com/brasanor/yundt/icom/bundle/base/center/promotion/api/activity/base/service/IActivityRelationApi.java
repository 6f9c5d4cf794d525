/*
 * Declares a Feign client for activity relations under /v2/activity-relation. It has two
 * overloaded add calls, both POSTing a list of relation DTOs as the body. They differ only in
 * whether a bizId path segment is sent, so callers choose the endpoint by which overload they
 * call.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name and url come from properties with defaults. The contextId gives this client its
 * own bean among the clients aimed at the same service.
 */
@Api(tags = "促销中心:活动关系服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/activity-relation", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-IActivityRelationApi")
public interface IActivityRelationApi {

    /**
     * Posts to the root path with the whole list as one JSON array. It returns no payload.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "批量添加活动关系", notes = "批量添加活动关系")
    RestResponse<Void> add(@RequestBody List<ActivityRelationReqDto> activityRelationReqDtos);

    /**
     * With bizId 9, this posts the same list shape to /v2/activity-relation/9. The server's
     * operation note describes this as a replacing add.
     */
    @PostMapping(value = "/{bizId}")
    @ApiOperation(value = "根据业务id添加活动关系(覆盖添加)", notes = "根据业务id添加活动关系(覆盖添加)")
    RestResponse<Void> add(@PathVariable(value = "bizId") Long bizId, @RequestBody List<ActivityRelationReqDto> activityRelationReqDtos);

}

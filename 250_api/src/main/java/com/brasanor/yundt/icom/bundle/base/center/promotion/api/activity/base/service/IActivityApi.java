/*
 * Declares a Feign client for the promotion service's activity lifecycle under /v2/activity. It
 * creates and edits an activity, deletes it together with its attached records, audits it, and
 * moves it between enabled, paused and finished states. Each method is a single HTTP call that
 * returns a RestResponse, and the interface holds no state of its own.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityCreateReqDto;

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
 * Uses the same service-name and empty-url defaults as the other promotion clients, but a distinct
 * contextId, so each interface gets its own Feign client bean.
 */
@Api(tags = "促销中心:活动服务接口API")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-IActivityApi", path = "/v2/activity", url = "${yundt.cube.center.promotion.api:}")
public interface IActivityApi {

    @PostMapping("")
    @ResponseBody
    @ApiImplicitParams(value = {@ApiImplicitParam(name = "coupon", value = "活动商品DTO", paramType = "body", dataType = "ActivityCreateReqDto", required = true)})
    RestResponse<Long> add(@RequestBody @Valid ActivityCreateReqDto activityCreateReqDto);

    @PutMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "根据活动id编辑活动", notes = "编辑活动")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "id", value = "活动id", paramType = "query", dataType = "Long", required = true),
            @ApiImplicitParam(name = "ActivityCreateReqDto", value = "活动商品DTO", paramType = "body", dataType = "ActivityCreateReqDto", required = true)
    })
    RestResponse<String> modifyById(@Min(value = 1, message = "活动ID不能小于1") @PathVariable(name = "id") long id, @Valid @RequestBody ActivityCreateReqDto activityCreateReqDto);

    /**
     * Per the notes, deletion is logical and cascades to the activity's items, users and audit
     * records, its coupons with their items and users, and its condition and action instances.
     */
    @DeleteMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "根据活动id删除活动", notes = "逻辑删除下挂所有信息（活动商品，活动用户，活动审批信息，优惠券，优惠券商品，优惠券用户，活动条件实例，活动动作实例）")
    RestResponse<String> deleteById(@Min(value = 1, message = "活动ID不能小于1") @PathVariable(name = "id") long id);


    @ApiOperation(value = "审核活动", notes = "审核活动")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "id", value = "活动id", paramType = "query", dataType = "Long", required = true),
            @ApiImplicitParam(name = "ActivityAuditReqDto", value = "活动审批Dto", paramType = "body", dataType = "ActivityAuditReqDto", required = true)
    })
    @PostMapping(value = "/{id}/activity-audit", produces = "application/json")
    RestResponse<String> auditById(@PathVariable(value = "id") long id, @Valid @RequestBody ActivityAuditReqDto activityAuditReqDto);

    @ApiOperation(value = "根据活动id启用活动", notes = "启用活动")
    @PutMapping(value = "/{id}/enable", produces = "application/json")
    RestResponse<String> enableById(@PathVariable(value = "id") long id);

    @ApiOperation(value = "根据活动id暂停活动", notes = "暂停活动")
    @PutMapping(value = "/{id}/pause", produces = "application/json")
    RestResponse<String> pauseById(@PathVariable(value = "id") long id);

    /**
     * Maps to /v2/activity/ext/pause/{id}, which falls under the same /v2/activity/ext prefix as
     * IActivityExtApi. Unlike the other state changes here, it takes a boxed Long.
     */
    @ApiOperation(value = "根据活动id暂停活动", notes = "暂停活动")
    @PutMapping(value = "/ext/pause/{id}", produces = "application/json")
    RestResponse<String> pauseExtById(@PathVariable(value = "id") Long id);

    @ApiOperation(value = "根据活动id结束活动", notes = "手动触发活动结束")
    @PutMapping(value = "/{id}/finish", produces = "application/json")
    RestResponse<String> finishById(@PathVariable(value = "id") long id);

    /**
     * This route is separate from finishById, and the notes limit it to activities whose status is
     * READY.
     */
    @ApiOperation(value = "根据活动id结束活动状态为READY的活动", notes = "手动触发活动状态为READY的活动结束")
    @PutMapping(value = "/{id}/finish/ready", produces = "application/json")
    RestResponse<String> finishActivityForReady(@PathVariable(value = "id") long id);
}

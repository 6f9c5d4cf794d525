/*
 * Declares the OpenFeign client for the activity lifecycle under /v2/activity. Create and edit
 * both take an ActivityCreateReqDto body, and delete is logical. Audit, enable and pause post or
 * put to sub-paths of the activity ID. Create returns a Long, and every other call returns
 * RestResponse<Void>, so callers learn only success or failure. IDs are primitive long, so a
 * caller cannot send null, and edit and delete also reject IDs below 1 through @Min. Per its
 * notes, deletion logically cascades to the activity's items, users, approvals, coupons, coupon
 * items and users, and its condition and action instances.
 */
package com.brasanor.yundt.cube.center.marketing.api.service;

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
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 营销中心：活动服务接口API
 */
@Api(tags = "营销中心：活动服务接口API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/activity", url =  "${yundt.cube.center.marketing.api:}")
public interface IActivityApi {
    /**
     * 创建活动
     *
     * @param activityCreateReqDto 创建活动
     * @return RestResponse
     */
    @PostMapping(value = "")
    @ResponseBody
    @ApiImplicitParams({
            // Create is a POST on the bare /v2/activity path, and @Valid applies bean validation
            // to the ActivityCreateReqDto body. Edit, a PUT on /{id}, sends the same body type.
            // Audit is the only state change that carries a body, an ActivityAuditReqDto, and
            // audit, enable and pause all produce JSON.
            @ApiImplicitParam(name = "dto", value = "活动商品DTO", dataType = "ActivityCreateReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> add(@RequestBody @Valid ActivityCreateReqDto activityCreateReqDto);

    /**
     * 编辑活动
     */
    @PutMapping(value = "/{id}")
    @ResponseBody
    @ApiOperation(value = "编辑活动", notes = "编辑活动")
    RestResponse<Void> modifyById(@Min(value = 1L, message = "活动ID不能小于1") @PathVariable(name = "id") long id,
                      @Valid @RequestBody ActivityCreateReqDto activityCreateReqDto);

    /**
     * 删除活动
     */
    @DeleteMapping(value = "/{id}")
    @ResponseBody
    @ApiOperation(value = "删除活动", notes = "逻辑删除下挂所有信息（活动商品，活动用户，活动审批信息，优惠券，优惠券商品，优惠券用户，活动条件实例，活动动作实例）")
    RestResponse<Void> deleteById(@Min(value = 1L, message = "活动ID不能小于1") @PathVariable(name = "id") long id);

    /**
     * 审核活动
     *
     * @param activityId           活动ID
     */
    @PostMapping(value = "/{id}/activity-audit", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "审核活动", notes = "审核活动")
    RestResponse<Void> auditById(@PathVariable("id") long activityId, @Valid @RequestBody ActivityAuditReqDto activityAuditReqDto);

    /**
     * <p>启用活动</p>
     */
    @PutMapping(value = "/{id}/enable", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "启用活动", notes = "启用活动")
    RestResponse<Void> enableById(@PathVariable("id") long activityId);

    /**
     * 暂停活动
     */
    @PutMapping(value = "/{id}/pause", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "暂停活动", notes = "暂停活动")
    RestResponse<Void> pauseById(@PathVariable("id") long activityId);
}

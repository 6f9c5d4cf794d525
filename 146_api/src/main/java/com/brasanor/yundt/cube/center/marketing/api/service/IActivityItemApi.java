/*
 * Declares the OpenFeign client for activity items under /v2/activity/item. It offers single and
 * batch creation, editing, enable and disable toggles, and deletion by row ID. It also offers two
 * bulk logical deletions, one keyed by item ID and one by activity ID. Batch creation takes a
 * collection of the same DTO that single create and edit use, and it returns a collection of Long.
 * Every route other than the two creates returns RestResponse<Void>.
 */
package com.brasanor.yundt.cube.center.marketing.api.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Collection;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 营销中心：活动商品操作API
 */
@Api(tags = "营销中心：活动商品操作API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/activity/item", url = "${yundt.cube.center.marketing.api:}")
public interface IActivityItemApi {

    /**
     * 新增活动商品
     */
    @PostMapping(value = "")
    @ResponseBody
    @ApiOperation(value = "单个新增活动商品", notes = "单个新增活动商品")
    @ApiImplicitParams({
            // Single create posts to the bare base path and returns a Long. Batch create, declared
            // next, maps "batch" to /v2/activity/item/batch and takes a JSON array of these DTOs.
            @ApiImplicitParam(name = "dto", value = "活动商品DTO", dataType = "ActivityItemReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> addActivityItem(@RequestBody @Valid ActivityItemReqDto activityCreateReqDto);

    /**
     * 批量新增活动商品
     */
    @PostMapping(value = "batch")
    @ApiOperation(value = "批量新增活动商品", notes = "批量新增活动商品")
    RestResponse<Collection<Long>> addActivityItems(@RequestBody @Valid Collection<ActivityItemReqDto> activityCreateReqDto);

    /**
     * 编辑活动商品
     */
    @PutMapping(value = "/{id}")
    @ResponseBody
    @ApiOperation(value = "修改活动商品", notes = "修改活动商品")
    @ApiImplicitParams({
            // The body uses the same DTO as create, validated with @Valid. The enable and disable
            // calls below put to /{id}/enabled and /{id}/disabled and send no body.
            @ApiImplicitParam(name = "id", value = "活动商品ID", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "dto", value = "活动商品DTO", dataType = "ActivityItemReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> modifyActivityItem(@PathVariable(name = "id") Long id,
                            @RequestBody @Valid ActivityItemReqDto activityCreateReqDto);

    /**
     * 启用活动商品
     */
    @PutMapping(value = "/{id}/enabled")
    @ResponseBody
    @ApiOperation(value = "启用活动商品", notes = "启用活动商品")
    RestResponse<Void> enableById(@PathVariable(name = "id") Long id);

    /**
     * 禁用活动商品
     */
    @PutMapping(value = "/{id}/disabled")
    @ResponseBody
    @ApiOperation(value = "禁用活动商品", notes = "禁用活动商品")
    RestResponse<Void> disableById(@PathVariable(name = "id") Long id);

    /**
     * 删除活动商品
     */
    @DeleteMapping(value = "/{id}")
    @ResponseBody
    @ApiOperation(value = "删除活动商品", notes = "删除活动商品")
    RestResponse<Void> deleteById(@PathVariable(name = "id") Long id);

    /**
     * <p>通过商品ID批量逻辑删除活动商品</p>
     */
    @DeleteMapping(value = "/item/{itemId}")
    @ResponseBody
    @ApiOperation(value = "通过商品ID删除活动商品", notes = "通过商品ID批量逻辑删除活动商品")
    @ApiImplicitParams({
            // This call resolves to /v2/activity/item/item/{itemId}, so the segment "item" appears
            // twice. It is marked @Deprecated, so the compiler warns callers, and per its notes it
            // logically deletes every activity item for that item in one call.
            @ApiImplicitParam(name = "itemId", value = "活动ID", dataType = "Long", paramType = "path", required = true)
    })
    @Deprecated
    RestResponse<Void> deleteByItemId(@PathVariable(name = "itemId") Long itemId);

    /**
     * <p>通过活动ID逻辑删除活动商品</p>
     */
    @DeleteMapping(value = "/activityId/{activityId}")
    @ResponseBody
    @ApiOperation(value = "通过活动id逻辑删除活动商品", notes = "通过活动id逻辑删除活动商品")
    @ApiImplicitParams({
            // The literal segment activityId comes before the value, e.g.
            // /v2/activity/item/activityId/42. This keeps the route apart from /item/{itemId} and
            // from /{id}, whose single-segment pattern cannot match two segments.
            @ApiImplicitParam(name = "activityId", value = "活动ID", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Void> deleteByActId(@PathVariable(name = "activityId") Long activityId);
}

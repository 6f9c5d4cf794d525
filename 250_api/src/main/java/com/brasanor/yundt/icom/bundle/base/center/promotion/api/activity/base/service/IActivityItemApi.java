/*
 * Declares a Feign client for maintaining the goods attached to promotion activities under
 * /v2/activity/item. It adds them singly or in a batch, modifies one, enables or disables one, and
 * logically deletes them by activity-item id, by goods id or by activity id. Three methods,
 * enableById, disableById and deleteByItemId, are marked @Deprecated, and the notes on the enable
 * and disable routes say they are not to be used for now. Each call is one HTTP request that
 * returns a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service;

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

@Api(tags = "促销中心:活动商品操作API")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-IActivityItemApi", path = "/v2/activity/item", url = "${yundt.cube.center.promotion.api:}")
public interface IActivityItemApi {
    /**
     * 单个新增活动商品
     */
    @PostMapping("")
    @ResponseBody
    @ApiOperation(value = "单个新增活动商品", notes = "单个新增活动商品")
    @ApiImplicitParams(value = {@ApiImplicitParam(name = "coupon", value = "活动商品DTO", paramType = "body", dataType = "ActivityItemReqDto", required = true)})
    RestResponse<Long> addActivityItem(@RequestBody @Valid ActivityItemReqDto activityItemReqDto);

    /**
     * 批量新增活动商品
     */
    @PostMapping("batch")
    @ApiOperation(value = "批量新增活动商品", notes = "批量新增活动商品")
    RestResponse<Collection<Long>> addActivityItems(@RequestBody @Valid Collection<ActivityItemReqDto> activityItemReqDtos);

    /**
     * 修改活动商品
     */
    @PutMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "修改活动商品", notes = "修改活动商品")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "id", value = "活动商品ID", paramType = "path", dataType = "Long", required = true),
            @ApiImplicitParam(name = "coupon", value = "活动商品DTO", paramType = "body", dataType = "ActivityItemReqDto", required = true)
    })
    RestResponse<String> modifyActivityItem(@PathVariable(name = "id") Long id, @RequestBody @Valid ActivityItemReqDto activityItemReqDto);

    /**
     * 根据id启用商品信息
     */
    @PutMapping("/{id}/enabled")
    @ResponseBody
    @ApiOperation(value = "根据活动商品ID启用活动商品", notes = "启用活动商品(目前有逻辑问题 暂不使用)")
    @Deprecated
    RestResponse<String> enableById(@PathVariable(name = "id") Long id);

    /**
     * 根据id禁用 商品信息
     */
    @PutMapping("/{id}/disabled")
    @ResponseBody
    @ApiOperation(value = "根据活动商品ID禁用活动商品", notes = "禁用活动商品(目前有逻辑问题 暂不使用)")
    @Deprecated
    RestResponse<String> disableById(@PathVariable(name = "id") Long id);

    /**
     * 删除活动商品
     */
    @DeleteMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "根据活动商品ID删除活动商品", notes = "删除活动商品")
    RestResponse<String> deleteById(@PathVariable(name = "id") Long id);


    /**
     * 通过商品id逻辑删除
     */
    @DeleteMapping("/item/{itemId}")
    @ResponseBody
    @ApiOperation(value = "通过商品ID删除活动商品", notes = "通过商品ID批量逻辑删除活动商品")
    @ApiImplicitParams(value = {@ApiImplicitParam(name = "itemId", value = "商品ID", paramType = "path", dataType = "Long", required = true)})
    @Deprecated
    RestResponse<String> deleteByItemId(@PathVariable(name = "itemId") Long itemId);

    /**
     * 通过活动id逻辑删除
     */
    @DeleteMapping("/activityId/{activityId}")
    @ResponseBody
    @ApiOperation(value = "通过活动id逻辑删除活动商品", notes = "通过活动id逻辑删除活动商品")
    @ApiImplicitParams(value = {@ApiImplicitParam(name = "activityId", value = "活动ID", paramType = "path", dataType = "Long", required = true)})
    RestResponse<String> deleteByActId(@PathVariable(name = "activityId") Long activityId);
}

/*
 * Declares a Feign HTTP client for reading promotion activity items from the promotion center
 * under /v2/activity/item. Callers inject the interface, and Spring Cloud OpenFeign builds a proxy
 * that turns each method call into one GET request and decodes the reply into a RestResponse
 * wrapper. Arguments reach the server as path segments, as named query parameters, or, in
 * queryAll, as query parameters built from the fields of the request DTO. The methods share no
 * state, so they can be called in any order.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "促销中心:商品活动操作API")
@FeignClient(
        name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}",
        url = "${yundt.cube.center.promotion.api:}",
        path = "/v2/activity/item",
        contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-query-IActivityItemQueryApi")
public interface IActivityItemQueryApi {

    /**
     * 根据ID查询活动商品详情
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据ID查询活动商品详情", notes = "根据ID查询活动商品详情")
    RestResponse<ActivityItemRespDto> queryById(@NotNull(message = "ID不允许为空") @PathVariable(value = "id") Long id);


    /**
     * 条件查询活动商品列表
     *
     * @param reqDto
     * @return
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "条件查询活动商品列表", notes = "条件查询活动商品列表")
    RestResponse<List<ActivityItemRespDto>> queryAll(@SpringQueryMap @Valid ActivityItemQueryReqDto reqDto);

    /**
     * 根据活动activityTemplateId、activityId查询活动商品列表
     *
     * @param activityTemplateId
     * @param activityId
     * @return
     */
    @GetMapping("/queryByActivity")
    @ApiOperation(value = "根据活动activityTemplateId、activityId查询活动商品列表", notes = "根据活动activityTemplateId、activityId查询活动商品列表")
    RestResponse<List<ActivityItemRespDto>> queryByActivity(@RequestParam(value = "activityTemplateId", required = false) Long activityTemplateId, @RequestParam(value = "activityId", required = false) Long activityId);

    /**
     * 判断商品是否适用活动
     *
     * @param itemId
     * @param skuId
     * @param activityId
     * @param shopId
     * @return boolean   true-适用，false-不适用
     */
    @GetMapping("/isApplicable")
    @ApiOperation(value = "判断商品是否适用活动", notes = "判断商品是否适用活动")
    RestResponse<Boolean> isApplicable(@RequestParam("itemId") Long itemId, @RequestParam(value = "skuId", required = false) Long skuId, @RequestParam("activityId") Long activityId, @RequestParam("shopId") Long shopId);

    /**
     * 返回活动商品价格及库存，优先走缓存
     * @param activityId
     * @param itemId
     * @return
     */
    @GetMapping("/{activityId}/{itemId}")
    @ApiOperation(value = "查询活动商品价格库存", notes = "返回活动商品价格及库存，优先走缓存")
    RestResponse<List<ActivityItemRespDto>> queryActivityItems(@PathVariable("activityId") Long activityId, @PathVariable("itemId") Long itemId);

}

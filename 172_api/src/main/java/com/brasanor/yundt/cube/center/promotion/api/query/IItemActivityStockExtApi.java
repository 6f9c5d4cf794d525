/*
 * Declares an OpenFeign client for the promotion service's activity stock and pricing queries, all
 * under /v2/activity/stockExt. Its four POST endpoints each take one request DTO as the JSON body
 * and return a RestResponse wrapper. They cover the lowest activity price per SKU, remaining
 * activity stock in batch, activity ids matched to target customers, and activities with their
 * mutually exclusive activities. The methods share no state and may be called in any order, since
 * each call is an independent HTTP request. The service is resolved by the name property, with
 * yundt-cube-center-promotion as its default.
 */
package com.brasanor.yundt.cube.center.promotion.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ItemSkuActivityPriceExtDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityMutexExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityPriceBranchExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.RemainingStockBatchExtReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.TargetCustomerBizExtReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ActivityMutexExtQueryRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.RemainingStockBatchRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 商品库存服务
 * </p>
 *
 */
@Api(tags = "促销中心:B端活动库存接口服务-扩展api")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-promotion-api-query-IItemActivityStockExtApi", name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/activity/stockExt")
public interface IItemActivityStockExtApi {

    /**
     * 批量查询商品SKU可用的活动最低价格列表
     *
     * @param activityPriceExtQueryDto
     * @return
     */
    @PostMapping(value = "/branch/activity-price-ext")
    @ApiOperation(value = "批量查询商品SKU可用的活动最低价格列表", notes = "批量查询商品SKU可用的活动最低价格列表")
    RestResponse<List<ItemSkuActivityPriceExtDto>> queryBranchItemSkuActivityPriceExt(@RequestBody ActivityPriceBranchExtQueryReqDto activityPriceExtQueryDto);

    /**
     * id批量查询活动商品剩余库存
     *
     * @param activityItemStockExtQueryDto
     * @return
     */
    @PostMapping(value = "/batch/remaining")
    @ApiOperation(value = "批量获取活动剩余库存", notes = "批量获取活动剩余库存")
    RestResponse<RemainingStockBatchRespDto> getActivityRemainingStockBatch(@RequestBody RemainingStockBatchExtReqDto activityItemStockExtQueryDto);


    /**
     * The resolved route is POST /v2/activity/stockExt/getTargetActivityByThirdIds. The response
     * holds only activity ids as Long values, not full activity objects. On an interface method
     * the explicit public modifier has no effect.
     */
    @PostMapping(value = "/getTargetActivityByThirdIds")
    @ApiOperation(value = "获取目标用户和目标商城类型活动集合", notes = "获取目标用户和目标商城类型活动集合")
    public RestResponse<List<Long>> getTargetActivityByThirdIds(@RequestBody TargetCustomerBizExtReqDto reqDto);


    /**
     * 查询活动以及对应的活动互斥列表
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/mutex-list")
    @ApiOperation(value = "查询活动以及对应的活动互斥列表", notes = "查询活动以及对应的活动互斥列表")
    RestResponse<List<ActivityMutexExtQueryRespDto>> queryActivityMutexList(@RequestBody ActivityMutexExtQueryReqDto reqDto);
}

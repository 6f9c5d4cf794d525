/*
 * A Spring Cloud OpenFeign client for a remote promotion service, mounted under
 * /v2/activity/stock/. It covers changes and queries on activity stock, activity price lookups,
 * activity mutex lists, target-customer checks, exchange-activity matching in the cart, and items
 * that cannot be bought alone. Each method maps to one HTTP endpoint, and Feign builds the proxy
 * at runtime. Every call returns its payload inside a RestResponse wrapper. The methods share no
 * state and need no call order. Most of them POST a JSON body, while queryActivityStockType and
 * queryEnableList send GET query parameters.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ExchangeActivityTargetDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ItemSkuActivityPriceDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityMutexQueryReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityPriceBranchQueryReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityStockReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.BatchActivityStockReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ConflictSingleItemReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.RemainingStockBatchReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.SupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.TargetCustomerReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.ActivityMutexQueryRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.BatchActivityStockRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.ExchangeActivityTargetRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.NotSupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.RemainingStockBatchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "促销中心:B端活动库存接口服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-promotion-api-stock-service-IItemActivityStockApi", name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/activity/stock/")
public interface IItemActivityStockApi {

    /**
     * 新增/扣减活动库存<br/>
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/batch")
    @ApiOperation(value = "新增/扣减活动库存", notes = "新增/扣减活动库存(balance大于0为新增，PS：balance为增量值不为库存总值;balance小于0为扣减)")
    RestResponse<BatchActivityStockRespDto> batchOperatingActivityStock(@RequestBody BatchActivityStockReqDto reqDto);


    /**
     * 获取活动库存策略
     *
     * @param instanceId
     * @return
     */
    @GetMapping(value = "/stock-type")
    @ApiOperation(value = "获取活动库存策略", notes = "获取活动库存策略（1预占商品库存 2独立活动库存 3共享商品库存）")
    @ApiImplicitParams(@ApiImplicitParam(paramType = "query", name = "instanceId", value = "实例id", dataType = "Long"))
    RestResponse<Integer> queryActivityStockType(@RequestParam(value = "instanceId", required = false) Long instanceId);

    /**
     * 查询商品还有剩余库存的活动价格列表
     *
     * @param reqDto 请求参数
     * @return 商品活动价格列表
     */
    @GetMapping("/price/enable-list")
    @ApiOperation(value = "查询商品还有剩余库存的活动价格列表", notes = "查询商品还有剩余库存的活动价格列表")
    RestResponse<List<ItemActivityPriceDto>> queryEnableList(@SpringQueryMap ItemActivityPriceQueryReqDto reqDto);


    /**
     * 批量查询商品SKU可用的活动最低价格列表
     *
     * @param reqDto
     * @return 商品活动最低活动价列表
     */
    @PostMapping("/branch/activity-price")
    @ApiOperation(value = "批量查询商品SKU可用的活动最低价格列表", notes = "批量查询商品SKU可用的活动最低价格列表")
    RestResponse<List<ItemSkuActivityPriceDto>> queryBranchItemSkuActivityPrice(@RequestBody ActivityPriceBranchQueryReqDto reqDto);


    /**
     * 查询活动以及对应的活动互斥列表
     *
     * @param reqDto
     * @return 活动以及对应的活动互斥列表
     */
    @PostMapping("/mutex-list")
    @ApiOperation(value = "查询活动以及对应的活动互斥列表", notes = "查询活动以及对应的活动互斥列表")
    RestResponse<List<ActivityMutexQueryRespDto>> queryActivityMutexList(@RequestBody ActivityMutexQueryReqDto reqDto);

    /**
     * 批量获取活动剩余库存
     *
     * @param reqDto
     * @return 活动剩余库存
     */
    @PostMapping("/batch/remaining")
    @ApiOperation(value = "批量获取活动剩余库存", notes = "批量获取活动剩余库存")
    RestResponse<RemainingStockBatchRespDto> getActivityRemainingStockBatch(@RequestBody RemainingStockBatchReqDto reqDto);


    /**
     * 获取活动剩余库存
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/remaining")
    @ApiOperation(value = "获取活动剩余库存", notes = "获取活动剩余库存")
    RestResponse<Map<String, Long>> getActivityRemainingStock(@RequestBody ActivityStockReqDto reqDto);

    /**
     * Binds activityId and customerId from the URL path and sends the customer details as the JSON
     * body, returning true when the customer is a target of the activity. The route shares its
     * /target prefix with validateTargetCustomersAndMallType below, and the two are told apart
     * only by the two extra path segments. If both IDs are dropped from the path, the request
     * would hit the batch endpoint with the wrong body type.
     */
    @PostMapping("/target/{activityId}/{customerId}")
    @ApiOperation(value = "校验是否目标用户", notes = "校验是否目标用户 true：是")
    @ApiImplicitParams({
        // These implicit parameters describe the path and body inputs only for Swagger. The
        // @PathVariable and @RequestBody annotations on the method parameters are what Feign uses
        // to build the request.
        @ApiImplicitParam(name = "activityId", value = "活动ID", dataType = "Long", paramType = "path", required = true),
        @ApiImplicitParam(name = "customerId", value = "客户id", dataType = "Long", paramType = "path", required = true),
        @ApiImplicitParam(name = "customerInfo", value = "客户信息响应Dto", dataType = "CustomerRespDto", paramType = "body", required = true)
    })
    RestResponse<Boolean> validateTargetCustomer(@PathVariable("activityId") Long activityId, @PathVariable("customerId") Long customerId,
        @RequestBody CustomerRespDto customerInfo);

    /**
     * 校验是否目标用户和目标商城类型集合
     * @param targetCustomerReqDto
     * @return
     */
    @PostMapping("/target")
    @ApiOperation(value = "校验是否目标用户和目标商城类型集合", notes = "校验是否目标用户和目标商城类型集合")
    @ApiImplicitParams(@ApiImplicitParam(name = "targetCustomerReqDto", value = "目标请求", dataType = "TargetCustomerReqDto", paramType = "body", required = true))
    RestResponse<List<Long>> validateTargetCustomersAndMallType(@RequestBody TargetCustomerReqDto targetCustomerReqDto);

    /**
     * Takes the same request type and returns the same response list as
     * validateExchangeActivityList below. Only the endpoint differs: this one separates the cart
     * items that belong to exchange activities.
     */
    @PostMapping(value = "/exchange/target")
    @ApiOperation(value = "区分购物车换购活动商品", notes = "区分购物车换购活动商品")
    RestResponse<List<ExchangeActivityTargetRespDto>> validateExchangeActivityTarget(@RequestBody ExchangeActivityTargetDto requestDto);

    /**
     * Lists the exchange activities that the cart items in the request take part in. The shapes of
     * its request and response match validateExchangeActivityTarget, so a caller must choose
     * between the two by endpoint, not by type.
     */
    @PostMapping(value = "/exchange/targetList")
    @ApiOperation(value = "查询购物车商品参与的换购活动", notes = "查询购物车商品参与的换购活动")
    RestResponse<List<ExchangeActivityTargetRespDto>> validateExchangeActivityList(@RequestBody ExchangeActivityTargetDto requestDto);

    /**
     * Returns items that cannot be bought alone as a plain, unpaged list. Its request type,
     * SupportSingleItemDto, is also used by queryCustomerSingleItemPage.
     */
    @PostMapping(value = "/queryNotSupportSingleItem")
    @ApiOperation(value = "查询不支持单独购买商品", notes = "查询不支持单独购买商品")
    RestResponse<List<NotSupportSingleItemDto>> queryNotSupportSingleItem(@RequestBody SupportSingleItemDto requestDto);

    /**
     * Uses its own request type, ConflictSingleItemReqDto, but returns the same
     * NotSupportSingleItemDto elements as the single-purchase queries. Callers can therefore
     * handle conflict results and single-purchase results with the same code.
     */
    @PostMapping(value = "/queryConflictSingleItems")
    @ApiOperation(value = "查询可能存在冲突的商品", notes = "查询可能存在冲突的商品")
    RestResponse<List<NotSupportSingleItemDto>> queryConflictSingleItems(@RequestBody ConflictSingleItemReqDto requestDto);

    /**
     * Shares SupportSingleItemDto with queryNotSupportSingleItem, but wraps the results in a
     * PageHelper PageInfo. That wrapper carries page metadata along with the current page's rows,
     * so callers read totals and paging from the PageInfo, not from the list size.
     */
    @PostMapping(value = "/queryCustomerSingleItemPage")
    @ApiOperation(value = "查询客户不支持单独购买商品分页数据", notes = "查询客户不支持单独购买商品分页数据")
    RestResponse<PageInfo<NotSupportSingleItemDto>> queryCustomerSingleItemPage(@RequestBody SupportSingleItemDto requestDto);

}

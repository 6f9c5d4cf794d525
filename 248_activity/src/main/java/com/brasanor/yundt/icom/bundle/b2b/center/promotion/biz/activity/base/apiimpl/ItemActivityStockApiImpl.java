/*
 * Exposes promotion-activity stock, price, mutex, exchange and single-item queries as the Spring
 * bean itemActivityStockApi, returning each result inside a RestResponse. Each method passes its
 * arguments unchanged to one injected service and wraps whatever comes back. The only state is the
 * two injected services, so calls need no particular order. validateTargetCustomer goes to
 * IActivityPreviewService and every other method goes to IItemActivityStockService. Nothing here
 * validates, converts or catches anything, so exceptions thrown by the services reach the caller
 * unchanged.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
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
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.base.service.IItemActivityStockService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityPreviewService;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 商品活动库存Api
 */
@Service("itemActivityStockApi")
public class ItemActivityStockApiImpl implements IItemActivityStockApi {

    @Resource
    private IItemActivityStockService itemActivityStockService;

    @Resource
    private IActivityPreviewService activityPreviewService;

    /**
     * 批量操作活动库存
     */
    @Override
    public RestResponse<BatchActivityStockRespDto> batchOperatingActivityStock(BatchActivityStockReqDto batchActivityStockReqDto) {
        // The whole batch request is handed over in one call. The service's response DTO is
        // wrapped as is, with no per-item handling at this layer.
        return new RestResponse<>(itemActivityStockService.batchOperatingActivityStock(batchActivityStockReqDto));
    }

    /**
     * 根据活动实例Id查询活动库存类型
     * @param instanceId 活动实例Id
     */
    @Override
    public RestResponse<Integer> queryActivityStockType(Long instanceId) {
        // The Integer stock type is wrapped directly. If the service returns null, the
        // RestResponse carries null data rather than an error.
        return new RestResponse<>(itemActivityStockService.queryActivityStockType(instanceId));
    }

    /**
     * 查询可用活动
     * @param queryReqDto 查询可用活动请求
     * @return 商品活动实体列表
     */
    @Override
    public RestResponse<List<ItemActivityPriceDto>> queryEnableList(ItemActivityPriceQueryReqDto queryReqDto) {
        // The request DTO comes from the base promotion module, and its list is returned without
        // filtering or sorting here.
        return new RestResponse<>(itemActivityStockService.queryEnableList(queryReqDto));
    }

    /**
     * 批量查询多商品SKU活动价格
     * @param queryReqDto 活动价格请求
     * @return 商品SKU活动价格列表
     */
    @Override
    public RestResponse<List<ItemSkuActivityPriceDto>> queryBranchItemSkuActivityPrice(ActivityPriceBranchQueryReqDto queryReqDto) {
        // One request may cover many SKUs. The service builds the whole price list, and this
        // method only wraps it.
        return new RestResponse<>(itemActivityStockService.queryBranchItemSkuActivityPrice(queryReqDto));
    }


    /**
     * 查询互斥活动列表
     *
     * @param queryReqDto 活动互斥查询信息
     * @return 互斥活动列表
     */
    @Override
    public RestResponse<List<ActivityMutexQueryRespDto>> queryActivityMutexList(ActivityMutexQueryReqDto queryReqDto) {
        // The mutex list is computed entirely by the service and wrapped unchanged.
        return new RestResponse<>(itemActivityStockService.queryActivityMutexList(queryReqDto));
    }

    /**
     * 批量查询活动剩余库存
     */
    @Override
    public RestResponse<RemainingStockBatchRespDto> getActivityRemainingStockBatch(RemainingStockBatchReqDto reqDto){
        // The batch request goes through in one call. The response DTO's shape is set by the
        // service.
        return new RestResponse<>(itemActivityStockService.getActivityRemainingStockBatch(reqDto));
    }

    /**
     * 查询活动剩余库存
     *
     * @param activityStockReqDto 活动剩余库存请求dto
     * @return 活动剩余库存
     */
    @Override
    public RestResponse<Map<String, Long>> getActivityRemainingStock(ActivityStockReqDto activityStockReqDto) {
        // The map of remaining-stock values is returned as built. The service also has an overload
        // that takes activityIdMap and activityList, but this API always calls the single-argument
        // version.
        return new RestResponse<>(itemActivityStockService.getActivityRemainingStock(activityStockReqDto));
    }

    /**
     * 判断用户是否满足活动目标客户
     * @param activityId 活动id
     * @param customerId 客户id
     * @param customerInfo 客户信息
     * @return 是否满足活动目标客户
     */
    @Override
    public RestResponse<Boolean> validateTargetCustomer(Long activityId,Long customerId,CustomerRespDto customerInfo){
        // The activity id, customer id and caller-supplied customer info are passed along
        // together. The preview service decides whether they match the activity's target
        // customers.
        return new RestResponse<>(activityPreviewService.validateTargetCustomer(activityId,customerId,customerInfo));
    }

    /**
     * 根据活动目标客户和目标商域校验用户是否满足活动
     * @param targetCustomerReqDto 目标客户和目标商域
     * @return 活动Id列表
     */
    @Override
    public RestResponse<List<Long>> validateTargetCustomersAndMallType(TargetCustomerReqDto targetCustomerReqDto){
        // Returns the ids of activities the customer qualifies for, as computed by the stock
        // service.
        return new RestResponse<>(itemActivityStockService.validateTargetCustomersAndMallType(targetCustomerReqDto));
    }

    /**
     * Delegates to validateExchangeActivityTarget, and the resulting list is wrapped without
     * filtering.
     */
    @Override
    public RestResponse<List<ExchangeActivityTargetRespDto>> validateExchangeActivityTarget(ExchangeActivityTargetDto exchangeActivityTargetDto) {
        return new RestResponse<>(itemActivityStockService.validateExchangeActivityTarget(exchangeActivityTargetDto));
    }

    /**
     * Takes the same DTO type as validateExchangeActivityTarget but calls the service's
     * validateExchangeActivityList. The two methods differ only in which service method they
     * reach.
     */
    @Override
    public RestResponse<List<ExchangeActivityTargetRespDto>> validateExchangeActivityList(ExchangeActivityTargetDto exchangeActivityTargetDto) {
        return new RestResponse<>(itemActivityStockService.validateExchangeActivityList(exchangeActivityTargetDto));
    }

    /**
     * Shares SupportSingleItemDto with queryCustomerSingleItemPage but returns a plain list
     * instead of a page.
     */
    @Override
    public RestResponse<List<NotSupportSingleItemDto>> queryNotSupportSingleItem(SupportSingleItemDto supportSingleItemDto) {
        return new RestResponse<>(itemActivityStockService.queryNotSupportSingleItem(supportSingleItemDto));
    }

    /**
     * Uses its own request type, yet returns the same NotSupportSingleItemDto list shape as
     * queryNotSupportSingleItem.
     */
    @Override
    public RestResponse<List<NotSupportSingleItemDto>> queryConflictSingleItems(ConflictSingleItemReqDto conflictSingleItemReqDto) {
        return new RestResponse<>(itemActivityStockService.queryConflictSingleItems(conflictSingleItemReqDto));
    }

    /**
     * Wraps a PageHelper PageInfo built by the service. Any paging values in the DTO are read
     * there, not in this method.
     */
    @Override
    public RestResponse<PageInfo<NotSupportSingleItemDto>> queryCustomerSingleItemPage(SupportSingleItemDto supportSingleItemDto) {
        return new RestResponse<>(itemActivityStockService.queryCustomerSingleItemPage(supportSingleItemDto));
    }

}

/*
 * Exposes the item activity stock operations over HTTP under the /v2/activity/stock path. The
 * controller implements the IItemActivityStockApi interface and also holds another
 * IItemActivityStockApi as an injected field. Each method hands its arguments unchanged to that
 * field and returns the field's RestResponse as is. Stock changes, price and mutex queries,
 * remaining-stock lookups and customer or single-item checks therefore all take their behaviour
 * from the injected bean. No method adds validation, state or error handling of its own.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.svr.rest;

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
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v2/activity/stock")
public class ItemActivityStockRest implements IItemActivityStockApi {

    @Resource
    private IItemActivityStockApi itemActivityStockApi;

    /**
     * The whole BatchActivityStockReqDto is read from the request body and forwarded as one
     * object, so any per-item checks happen in the delegate.
     */
    @Override
    public RestResponse<BatchActivityStockRespDto> batchOperatingActivityStock(@RequestBody BatchActivityStockReqDto batchActivityStockReqDto) {
        return itemActivityStockApi.batchOperatingActivityStock(batchActivityStockReqDto);
    }

    /**
     * instanceId is optional, so a request without it passes null through to the delegate.
     */
    @Override
    public RestResponse<Integer> queryActivityStockType(@RequestParam(value = "instanceId", required = false) Long instanceId) {
        return itemActivityStockApi.queryActivityStockType(instanceId);
    }

    @Override
    public RestResponse<List<ItemActivityPriceDto>> queryEnableList(ItemActivityPriceQueryReqDto queryReqDto) {
        return itemActivityStockApi.queryEnableList(queryReqDto);
    }

    @Override
    public RestResponse<List<ItemSkuActivityPriceDto>> queryBranchItemSkuActivityPrice(@RequestBody ActivityPriceBranchQueryReqDto queryReqDto) {
        return itemActivityStockApi.queryBranchItemSkuActivityPrice(queryReqDto);
    }

    @Override
    public RestResponse<List<ActivityMutexQueryRespDto>> queryActivityMutexList(@RequestBody ActivityMutexQueryReqDto queryReqDto) {
        return itemActivityStockApi.queryActivityMutexList(queryReqDto);
    }

    @Override
    public RestResponse<RemainingStockBatchRespDto> getActivityRemainingStockBatch(@RequestBody RemainingStockBatchReqDto reqDto) {
        return itemActivityStockApi.getActivityRemainingStockBatch(reqDto);
    }

    @Override
    public RestResponse<Map<String, Long>> getActivityRemainingStock(@RequestBody ActivityStockReqDto activityStockReqDto) {
        return itemActivityStockApi.getActivityRemainingStock(activityStockReqDto);
    }

    /**
     * The three separate arguments are forwarded in the same order, and none of them carries a
     * binding annotation in this class.
     */
    @Override
    public RestResponse<Boolean> validateTargetCustomer(Long activityId, Long customerId, CustomerRespDto customerInfo) {
        return itemActivityStockApi.validateTargetCustomer(activityId, customerId, customerInfo);
    }

    @Override
    public RestResponse<  List<Long> > validateTargetCustomersAndMallType(TargetCustomerReqDto targetCustomerReqDto) {
        return itemActivityStockApi.validateTargetCustomersAndMallType(targetCustomerReqDto);
    }

    @Override
    public RestResponse<List<ExchangeActivityTargetRespDto>> validateExchangeActivityTarget(ExchangeActivityTargetDto exchangeActivityTargetDto) {
        return itemActivityStockApi.validateExchangeActivityTarget(exchangeActivityTargetDto);
    }

    /**
     * Unlike validateExchangeActivityTarget above, this variant reads its
     * ExchangeActivityTargetDto from the request body. Both forward to the delegate's method of
     * the same name.
     */
    @Override
    public RestResponse<List<ExchangeActivityTargetRespDto>> validateExchangeActivityList(@RequestBody ExchangeActivityTargetDto exchangeActivityTargetDto) {
        return itemActivityStockApi.validateExchangeActivityList(exchangeActivityTargetDto);
    }

    @Override
    public RestResponse<List<NotSupportSingleItemDto>> queryNotSupportSingleItem(@RequestBody SupportSingleItemDto supportSingleItemDto) {
        return itemActivityStockApi.queryNotSupportSingleItem(supportSingleItemDto);
    }

    @Override
    public RestResponse<List<NotSupportSingleItemDto>> queryConflictSingleItems(@RequestBody ConflictSingleItemReqDto conflictSingleItemReqDto) {
        return itemActivityStockApi.queryConflictSingleItems(conflictSingleItemReqDto);
    }

    /**
     * Returns the delegate's PageInfo unchanged, so page numbers and totals come from there. It
     * uses the same SupportSingleItemDto request type as queryNotSupportSingleItem.
     */
    @Override
    public RestResponse<PageInfo<NotSupportSingleItemDto>> queryCustomerSingleItemPage(@RequestBody SupportSingleItemDto supportSingleItemDto) {
        return itemActivityStockApi.queryCustomerSingleItemPage(supportSingleItemDto);
    }
}

/*
 * Answers price, stock, customer eligibility and mutual-exclusion questions about activity items.
 * Each endpoint hands its request DTO to the single injected stock extension service and wraps the
 * result in a RestResponse. The class keeps no state of its own, so the endpoints can be called in
 * any order.
 */
package com.brasanor.yundt.cube.center.promotion.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ItemSkuActivityPriceExtDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityMutexExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityPriceBranchExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.RemainingStockBatchExtReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.TargetCustomerBizExtReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ActivityMutexExtQueryRespDto;
import com.brasanor.yundt.cube.center.promotion.api.query.IItemActivityStockExtApi;
import com.brasanor.yundt.cube.center.promotion.biz.service.IItemActivityStockExtService;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.RemainingStockBatchRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemActivityStockExtApiImpl implements IItemActivityStockExtApi {
    @Resource
    private IItemActivityStockExtService itemActivityStockExtService;

    @Override
    public RestResponse<List<ItemSkuActivityPriceExtDto>> queryBranchItemSkuActivityPriceExt(ActivityPriceBranchExtQueryReqDto queryReqDto) {
        // Branch pricing comes back as a list of per-SKU activity price DTOs, which the service
        // builds from the branch query.
        return new RestResponse<>(itemActivityStockExtService.queryBranchItemSkuActivityPrice(queryReqDto));
    }

    @Override
    public RestResponse<RemainingStockBatchRespDto> getActivityRemainingStockBatch(RemainingStockBatchExtReqDto reqDto) {
        // Remaining stock is requested for many items in one batch call, and the result is a
        // single response DTO rather than a list.
        return new RestResponse<>(itemActivityStockExtService.getActivityRemainingStockBatch(reqDto));
    }

    @Override
    public RestResponse<List<Long>> getTargetActivityByThirdIds(TargetCustomerBizExtReqDto reqDto) {
        // The returned activity id list is whatever the service's target customer and mall type
        // check produces for the given third-party ids.
        return new RestResponse<>(itemActivityStockExtService.validateTargetCustomersAndMallTypeByThird(reqDto));
    }

    @Override
    public RestResponse<List<ActivityMutexExtQueryRespDto>> queryActivityMutexList(ActivityMutexExtQueryReqDto queryReqDto) {
        return new RestResponse<>(itemActivityStockExtService.queryActivityMutexList(queryReqDto));
    }
}

/*
 * Contract for item-activity queries: branch SKU activity prices, remaining activity stock in
 * batch, target customer validation and activity mutex lists. Each method takes one request DTO.
 * The stock call answers with a single batch response rather than a list.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service;

import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ItemSkuActivityPriceExtDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityMutexExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityPriceBranchExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.RemainingStockBatchExtReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.TargetCustomerBizExtReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ActivityMutexExtQueryRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.RemainingStockBatchRespDto;

import java.util.List;

public interface IItemActivityStockExtService {

    List<ItemSkuActivityPriceExtDto> queryBranchItemSkuActivityPrice(ActivityPriceBranchExtQueryReqDto queryReqDto);

    RemainingStockBatchRespDto getActivityRemainingStockBatch(RemainingStockBatchExtReqDto reqDto);

    /**
     * Returns a list of Long ids rather than a boolean for the validation request.
     */
    List<Long> validateTargetCustomersAndMallTypeByThird(TargetCustomerBizExtReqDto reqDto);

    List<ActivityMutexExtQueryRespDto> queryActivityMutexList(ActivityMutexExtQueryReqDto queryReqDto);
}

/*
 * Synchronises price-center data. It initialises default prices for a shop and organisation,
 * bulk-syncs price rules and base price items, and syncs one or many SyncPriceDataReqDto records.
 * Every call forwards to IInitDataService and returns RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.ISyncPriceDataApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAdjustReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.SyncPriceDataReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IInitDataService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 同步价格中心数据
 */
@Service("syncPriceDataApi")
public class SyncPriceDataApiImpl implements ISyncPriceDataApi {

    @Resource
    private IInitDataService initDataService;

    @Override
    public RestResponse<Void> initDefaultPrice(Long shopId, Long orgId, String orgName) {
        initDataService.initDefaultPrice(shopId, orgId, orgName);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchSyncPriceRules(Long shopId, Long orgId, String orgName, List<PriceAdjustReqDto> priceAdjustReqDtoList) {
        initDataService.batchSyncPriceRules(shopId, orgId, orgName, priceAdjustReqDtoList);
        return RestResponse.VOID;
    }

    /**
     * rollbackFor = Exception.class makes the transaction roll back on checked exceptions as well
     * as runtime ones. It takes effect when the method is called through the Spring proxy. This is
     * the only method in the class that opens a transaction at this layer, so the other sync calls
     * rely on whatever the service does.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> batchSyncBasePriceItems(List<BasePriceItemDto> basePriceItemDtoList) {
        initDataService.batchSyncBasePriceItems(basePriceItemDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> sync(SyncPriceDataReqDto syncPriceDataReqDto) {
        initDataService.sync(syncPriceDataReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batch(List<SyncPriceDataReqDto> syncPriceDataReqList) {
        initDataService.batch(syncPriceDataReqList);
        return RestResponse.VOID;
    }

}

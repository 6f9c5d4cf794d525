/*
 * Receives price-data synchronisation calls under /v1/sync-price-data and hands each one to the
 * injected ISyncPriceDataApi with its arguments unchanged. Shop and organisation context comes as
 * required request parameters, while bulk data arrives as JSON lists in the body.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.ISyncPriceDataApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAdjustReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.SyncPriceDataReqDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 价格数据同步 服务接口实现control层
 * </p>
 */
@RestController
@RequestMapping(value = "/v1/sync-price-data")
public class SyncPriceDataApiRest implements ISyncPriceDataApi {

    @Resource
    private ISyncPriceDataApi syncPriceDataApi;

    /**
     * shopId, orgId and orgName are all required request parameters, so Spring rejects a call that
     * lacks any of them before the delegate is invoked.
     */
    @Override
    public RestResponse<Void> initDefaultPrice(@RequestParam("shopId") Long shopId,
                                               @RequestParam("orgId") Long orgId,
                                               @RequestParam("orgName") String orgName) {
        return this.syncPriceDataApi.initDefaultPrice(shopId, orgId, orgName);
    }

    /**
     * The body list is not validated here; an empty list is forwarded as is, and its handling is
     * left to the delegate.
     */
    @Override
    public RestResponse<Void> batchSyncPriceRules(@RequestParam("shopId") Long shopId,
                                                  @RequestParam("orgId") Long orgId,
                                                  @RequestParam("orgName") String orgName,
                                                  @RequestBody List<PriceAdjustReqDto> priceAdjustReqDtoList) {
        return this.syncPriceDataApi.batchSyncPriceRules(shopId, orgId, orgName, priceAdjustReqDtoList);
    }

    @Override
    public RestResponse<Void> batchSyncBasePriceItems(@RequestBody List<BasePriceItemDto> basePriceItemDtoList) {
        return this.syncPriceDataApi.batchSyncBasePriceItems(basePriceItemDtoList);
    }

    /**
     * sync takes one request and batch takes a list of the same DTO; neither parameter is
     * annotated in this class.
     */
    @Override
    public RestResponse<Void> sync(SyncPriceDataReqDto syncPriceDataReqDto) {
        return this.syncPriceDataApi.sync(syncPriceDataReqDto);
    }

    @Override
    public RestResponse<Void> batch(List<SyncPriceDataReqDto> syncPriceDataReqList) {
        return this.syncPriceDataApi.batch(syncPriceDataReqList);
    }

}

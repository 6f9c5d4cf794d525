/*
 * Implements the activity-stock variant of IStorageService. type() returns the ACTIVITY code of
 * StorageTypeEnum, and the query and operate methods pass the activity-stock sub-request held in
 * each request DTO to IItemActivityStockApi, returning its RestResponse unchanged.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.module.trade.api.dto.request.StorageQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.StorageReqDto;
import com.brasanor.yundt.module.trade.biz.IStorageService;
import com.brasanor.yundt.module.trade.biz.constant.StorageTypeEnum;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemActivityStorageServiceImpl implements IStorageService {

    @Resource
    private IItemActivityStockApi itemActivityStockApi;

    @Override
    public String type() {
        return StorageTypeEnum.ACTIVITY.getCode();
    }

    @Override
    public RestResponse queryItemStorage(StorageQueryReqDto queryReqDto) {
        // Only the remaining-stock batch request inside queryReqDto is forwarded; its other fields
        // are not read here.
        return itemActivityStockApi.getActivityRemainingStockBatch(queryReqDto.getRemainingStockBatchReqDto());
    }

    @Override
    public RestResponse operatingItemStorage(StorageReqDto reqDto) {
        // Only the batch activity-stock request inside reqDto is sent.
        return itemActivityStockApi.batchOperatingActivityStock(reqDto.getBatchActivityStockReqDto());
    }
}

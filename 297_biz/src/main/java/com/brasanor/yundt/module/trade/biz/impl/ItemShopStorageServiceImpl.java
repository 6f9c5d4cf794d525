/*
 * Item-level storage handler behind IStorageService, picked by the ITEM code that type() returns.
 * Queries and batch changes are passed unchanged to the item storage APIs. Only the nested item
 * DTO inside each request is sent on, and the remote RestResponse is returned as it is.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemStorageApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.module.trade.api.dto.request.StorageQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.StorageReqDto;
import com.brasanor.yundt.module.trade.biz.IStorageService;
import com.brasanor.yundt.module.trade.biz.constant.StorageTypeEnum;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemShopStorageServiceImpl implements IStorageService {

    @Resource
    private IItemStorageApi itemStorageApi;

    @Resource
    private IItemStorageQueryApi itemStorageQueryApi;

    @Override
    public String type() {
        return StorageTypeEnum.ITEM.getCode();
    }

    @Override
    public RestResponse queryItemStorage(StorageQueryReqDto queryReqDto) {
        // Only the branch query DTO inside the request is forwarded; other fields of
        // StorageQueryReqDto are not used.
        return itemStorageQueryApi.queryBranchItemStorage(queryReqDto.getItemStorageBranchQueryReqDto());
    }

    @Override
    public RestResponse operatingItemStorage(StorageReqDto reqDto) {
        // Sends the whole batch in one call.
        return itemStorageApi.batchOperatingItemStorage(reqDto.getBatchItemStorageReqDto());
    }
}

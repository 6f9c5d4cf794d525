/*
 * Handles item stock changes under /v1/storage/ext. Single and batch stock operations, deductions
 * and returns go to itemStorageExtApi, and the stock lookup goes to itemStorageQueryExtApi. Every
 * method returns the delegate's response unchanged, so the stock rules and any checks on
 * quantities live in the delegates, not here.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemStorageExtApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BatchItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReturnReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageSubReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BatchItemStorageRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemStorageQueryExtApi;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 商品库存扩展Rest
 */
@RestController
@RequestMapping(value = "/v1/storage/ext")
public class IItemStorageExtRest implements IItemStorageExtApi, IItemStorageQueryExtApi {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Write-side delegate that receives every stock-changing call from this controller.
     */
    @Resource
    private IItemStorageExtApi itemStorageExtApi;
    @Resource
    private IItemStorageQueryExtApi itemStorageQueryExtApi;

    @Override
    public RestResponse<Long> operatingItemStorage(@RequestBody ItemStorageReqDto itemStorageReqDto) {
        return itemStorageExtApi.operatingItemStorage(itemStorageReqDto);
    }

    @Override
    public RestResponse<BatchItemStorageRespDto> batchOperatingItemStorage(@RequestBody BatchItemStorageReqDto batchItemStorageReqDto) {
        return itemStorageExtApi.batchOperatingItemStorage(batchItemStorageReqDto);
    }

    @Override
    public RestResponse<Void> subItemStorage(ItemStorageSubReqDto itemStorageSubReqDto) {
        return itemStorageExtApi.subItemStorage(itemStorageSubReqDto);
    }

    @Override
    public RestResponse<Void> returnItemStorage(ItemStorageReturnReqDto itemStorageReturnReqDto) {
        return itemStorageExtApi.returnItemStorage(itemStorageReturnReqDto);
    }

    @Override
    public RestResponse<List<ItemStorageQueryRespDto>> queryItemStorage(ItemStorageQueryReqDto itemStorageQueryReqDto) {
        return itemStorageQueryExtApi.queryItemStorage(itemStorageQueryReqDto);
    }
}

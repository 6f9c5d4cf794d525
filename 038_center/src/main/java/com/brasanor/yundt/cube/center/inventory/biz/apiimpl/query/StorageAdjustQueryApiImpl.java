/*
 * Reads stock adjustment records for callers in three ways: a page of adjustments by filter, one
 * adjustment by id, and a page of the adjusted cargo lines that belong to one adjustment number.
 * All three go to the stock adjustment service, and each result is wrapped in a RestResponse
 * unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageAdjustCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageAdjustRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageAdjustQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IStorageAdjustService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 商品库存调整Api
 *
 */
@Service("storageAdjustQueryApi")
public class StorageAdjustQueryApiImpl implements IStorageAdjustQueryApi {

    @Resource
    private IStorageAdjustService storageAdjustService;

    @Override
    public RestResponse<PageInfo<StorageAdjustRespDto>> queryStorageAdjustByPage(StorageAdjustQueryReqDto storageAdjustQueryReqDto, Integer pageNum, Integer pageSize){
        return new RestResponse<>(storageAdjustService.queryStorageAdjustByPage(storageAdjustQueryReqDto,pageNum, pageSize));
    }

    @Override
    public RestResponse<StorageAdjustRespDto> queryStorageAdjustById(Long id) {
        return new RestResponse<>(storageAdjustService.queryStorageAdjustById(id));
    }

    @Override
    public RestResponse<PageInfo<StorageAdjustCargoRespDto>> queryAdjustCargoByStorageAdjustNo(String no, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(storageAdjustService.queryAdjustCargoByStorageAdjustNo(no,pageNum,pageSize));
    }

}

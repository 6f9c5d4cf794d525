/*
 * Publishes storage object save and lookup calls under /v2/storage/object. Saves go through
 * storageObjectApi after bean validation. Paged and by-id reads go through storageObjectQueryApi.
 * Nothing is kept or transformed in between, so every response is exactly what a delegate
 * returned.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IStorageObjectApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageObjectQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageObjectReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageObjectRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageObjectQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * rest服务类
 * <p>
 */
@RestController
@RequestMapping("/v2/storage/object")
public class StorageObjectRest implements IStorageObjectQueryApi, IStorageObjectApi {

    @Resource
    private IStorageObjectApi storageObjectApi;

    @Resource
    private IStorageObjectQueryApi storageObjectQueryApi;

    @Override
    public RestResponse<String> saveStorageObject(@Valid StorageObjectReqDto storageObjectReqDto) {
        // @Valid rejects an invalid DTO before this call. The String result comes unchanged from
        // the delegate.
        return storageObjectApi.saveStorageObject(storageObjectReqDto);
    }

    @Override
    public RestResponse<PageInfo<StorageObjectRespDto>> queryStorageObjectByPage(StorageObjectQueryReqDto storageObjectQueryReqDto, Integer pageNum, Integer pageSize) {
        // Paging values are forwarded without defaults or bounds checks in this method.
        return storageObjectQueryApi.queryStorageObjectByPage(storageObjectQueryReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<StorageObjectRespDto> queryStorageObjectById(Long id) {
        // The id is passed on unchecked, and a missing object is reported by the query API.
        return storageObjectQueryApi.queryStorageObjectById(id);
    }


}

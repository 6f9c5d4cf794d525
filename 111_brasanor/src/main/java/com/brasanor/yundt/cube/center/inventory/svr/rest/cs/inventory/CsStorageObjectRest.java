/*
 * Exposes storage object (goods owner) save and query operations under /v2/storage/object. Each
 * method passes its arguments unchanged to an injected IStorageObjectApi or IStorageObjectQueryApi
 * bean and returns that bean's RestResponse as is.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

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
 * 货主 接口
 * </p>
 */
@RestController
@RequestMapping("/v2/storage/object")
public class CsStorageObjectRest implements IStorageObjectQueryApi, IStorageObjectApi {

    /**
     * Write delegate; saveStorageObject forwards to it and returns its String result.
     */
    @Resource
    private IStorageObjectApi storageObjectApi;
    /**
     * Read delegate backing both the paged query and the lookup by id.
     */
    @Resource
    private IStorageObjectQueryApi storageObjectQueryApi;

    @Override
    public RestResponse<String> saveStorageObject(@Valid StorageObjectReqDto storageObjectReqDto) {
        return storageObjectApi.saveStorageObject(storageObjectReqDto);
    }

    @Override
    public RestResponse<PageInfo<StorageObjectRespDto>> queryStorageObjectByPage(StorageObjectQueryReqDto dto, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize get no defaults or bounds here, so null or out-of-range values
        // reach the delegate as sent.
        return storageObjectQueryApi.queryStorageObjectByPage(dto, pageNum, pageSize);
    }

    @Override
    public RestResponse<StorageObjectRespDto> queryStorageObjectById(Long id) {
        // A missing id is not checked here; whatever the delegate returns for it is passed back.
        return storageObjectQueryApi.queryStorageObjectById(id);
    }

}

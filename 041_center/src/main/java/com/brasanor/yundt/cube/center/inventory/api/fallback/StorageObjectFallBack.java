/*
 * Implements the storage-object query and command interfaces as a Spring bean whose three methods
 * each throw BizException, saying the inventory center service is not enabled, without reading any
 * argument.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IStorageObjectApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageObjectQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageObjectReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageObjectRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageObjectQueryApi;
import com.github.pagehelper.PageInfo;

import javax.validation.Valid;

import org.springframework.stereotype.Component;

/**
 * 出入库对象管理
 *
 */
@Component
public class StorageObjectFallBack implements IStorageObjectQueryApi, IStorageObjectApi {
    /**
     * Save fails before any object is stored, even for a null request.
     */
    @Override
    public RestResponse<String> saveStorageObject(@Valid StorageObjectReqDto storageObjectReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The paged and by-id queries throw instead of returning an empty page or null. Callers
     * therefore cannot mistake the disabled service for missing data.
     */
    @Override
    public RestResponse<PageInfo<StorageObjectRespDto>> queryStorageObjectByPage(StorageObjectQueryReqDto dto, Integer pageNum, Integer pageSize) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<StorageObjectRespDto> queryStorageObjectById(Long id) {
        throw new BizException("未开启库存中心服务");
    }
}

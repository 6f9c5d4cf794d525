/*
 * Pages through the stock objects held by warehouses and fetches them by id. The filter and paging
 * go straight to the storage object service, and its result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageObjectQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageObjectRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageObjectQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IStorageObjectService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 仓库下库存sku
 *
 */
@Component("storageObjectQueryApi")
public class StorageObjectQueryApiImpl implements IStorageObjectQueryApi {

    @Resource
    private IStorageObjectService storageObjectService;

    @Override
    public RestResponse<PageInfo<StorageObjectRespDto>> queryStorageObjectByPage(StorageObjectQueryReqDto dto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(storageObjectService.queryStorageObjectByPage(dto,pageNum,pageSize));
    }

    @Override
    public RestResponse<StorageObjectRespDto> queryStorageObjectById(Long id) {
        return new RestResponse<>(storageObjectService.queryStorageObjectById(id));
    }
}

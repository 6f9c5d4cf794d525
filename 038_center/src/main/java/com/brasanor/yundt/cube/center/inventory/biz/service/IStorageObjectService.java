/*
 * Declares the storage object configuration service: a filtered paged query, a lookup by id, and a
 * single save method taking a request DTO, with no separate add or modify.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageObjectQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageObjectReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageObjectRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 库存对象配置服务
 */
public interface IStorageObjectService {

    PageInfo<StorageObjectRespDto> queryStorageObjectByPage(StorageObjectQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    StorageObjectRespDto queryStorageObjectById(Long id);

    void saveStorageObject(StorageObjectReqDto reqDto);
}

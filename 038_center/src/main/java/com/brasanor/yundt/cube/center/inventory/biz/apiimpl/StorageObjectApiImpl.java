/*
 * Saves storage objects by passing the request to the storage object service and answering with
 * the fixed SUCCEED response.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IStorageObjectApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageObjectReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IStorageObjectService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Component;

@Component("storageObjectApi")
public class StorageObjectApiImpl implements IStorageObjectApi {

    @Resource
    private IStorageObjectService storageObjectService;

    @Override
    public RestResponse<String> saveStorageObject(@Valid StorageObjectReqDto storageObjectReqDto) {
        storageObjectService.saveStorageObject(storageObjectReqDto);
        return RestResponse.SUCCEED;
    }


}

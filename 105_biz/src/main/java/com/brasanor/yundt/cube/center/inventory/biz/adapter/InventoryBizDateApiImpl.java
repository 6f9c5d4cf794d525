/*
 * Forwards business-date updates to IInventoryBizDateService and answers with RestResponse.VOID.
 * No validation is done here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IInventoryBizDateApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IInventoryBizDateService;
import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryBizDateReqDto;

import javax.annotation.Resource;

public abstract class InventoryBizDateApiImpl implements IInventoryBizDateApi {

    @Resource
    protected IInventoryBizDateService iInventoryBizDateService;

    @Override
    public RestResponse<Void> updateBizDate(InventoryBizDateReqDto reqDto) {
        // Failures surface only as exceptions from the service.
        iInventoryBizDateService.updateBizDate(reqDto);
        return RestResponse.VOID;
    }
}

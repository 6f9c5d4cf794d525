/*
 * Exposes create, update, delete and lookup calls for shared-item rows by forwarding each one to
 * the injected item service and wrapping the outcome in a RestResponse. It holds no state beyond
 * that service and adds no validation or checks of its own. Void operations return
 * RestResponse.VOID; the others wrap whatever the service returns: a new id, a single row or a
 * page.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IInventorySharedItemApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedItemReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedItemRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IInventorySharedItemService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class InventorySharedItemApiImpl implements IInventorySharedItemApi {

    private static final Logger log = LoggerFactory.getLogger(InventorySharedItemApiImpl.class);
    @Resource
    IInventorySharedItemService inventorySharedItemService;

    @Override
    public RestResponse<Long> addInventorySharedItem(InventorySharedItemReqDto addReqDto) {
        return new RestResponse(this.inventorySharedItemService.addInventorySharedItem(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyInventorySharedItem(InventorySharedItemReqDto modifyReqDto) {
        this.inventorySharedItemService.modifyInventorySharedItem(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * ids is forwarded as given, e.g. a comma-joined list such as "3,7", which is the form the
     * strategy edit path builds for this same service method, together with instanceId.
     */
    @Override
    public RestResponse<Void> removeInventorySharedItem(String ids, Long instanceId) {
        this.inventorySharedItemService.removeInventorySharedItem(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<InventorySharedItemRespDto> queryById(Long id) {
        return new RestResponse(this.inventorySharedItemService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<InventorySharedItemRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(this.inventorySharedItemService.queryByPage(filter, pageNum, pageSize));
    }

}

/*
 * Serves inventory item extend records under /v1/inventoryItemExtend as a stateless pass-through.
 * It implements the command and query API interfaces and forwards each call to injected beans of
 * those types without touching the arguments. Add, modify, save-or-update and remove go to the
 * command bean; lookup by id, the full filtered list and paged queries go to the query bean.
 * Validation, persistence and error handling all happen in those beans, and their results come
 * back here unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IInventoryItemExtendApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IInventoryItemExtendQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryItemExtendReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.InventoryItemExtendRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>商品库存关联表 服务接口</p>
 *
 */
@RestController
@RequestMapping("/v1/inventoryItemExtend")
public class InventoryItemExtendRest implements IInventoryItemExtendApi, IInventoryItemExtendQueryApi {

    @Resource
    private IInventoryItemExtendApi inventoryItemExtendApi;
    @Resource
    private IInventoryItemExtendQueryApi inventoryItemExtendQueryApi;

    @Override
    public RestResponse<Long> addInventoryItemExtend(@RequestBody InventoryItemExtendReqDto addReqDto) {
        return inventoryItemExtendApi.addInventoryItemExtend(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyInventoryItemExtend(@RequestBody InventoryItemExtendReqDto modifyReqDto) {
        return inventoryItemExtendApi.modifyInventoryItemExtend(modifyReqDto);
    }

    /**
     * Unlike add and modify, the parameter here has no binding annotation in this class. The DTO
     * is forwarded exactly as received, and the delegate decides whether to save or update.
     */
    @Override
    public RestResponse<Void> saveOrUpdateInventoryItemExtend(InventoryItemExtendReqDto modifyReqDto) {
        return inventoryItemExtendApi.saveOrUpdateInventoryItemExtend(modifyReqDto);
    }

    /**
     * ids is forwarded as one string without being split. instanceId is required, so Spring
     * rejects a request that lacks it.
     */
    @Override
    public RestResponse<Void> removeInventoryItemExtend(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return inventoryItemExtendApi.removeInventoryItemExtend(ids, instanceId);
    }

    @Override
    public RestResponse<InventoryItemExtendRespDto> queryById(@PathVariable("id") Long id) {
        return inventoryItemExtendQueryApi.queryById(id);
    }

    /**
     * Returns the whole matching list instead of a page, so the size of the result depends only on
     * what the delegate returns for the filter.
     */
    @Override
    public RestResponse<List<InventoryItemExtendRespDto>> queryInventoryItemExtend(String filter) {
        return inventoryItemExtendQueryApi.queryInventoryItemExtend(filter);
    }

    /**
     * filter must be present. pageNum and pageSize default to 1 and 10 when they are left out.
     */
    @Override
    public RestResponse<PageInfo<InventoryItemExtendRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return inventoryItemExtendQueryApi.queryByPage(filter, pageNum, pageSize);
    }
}

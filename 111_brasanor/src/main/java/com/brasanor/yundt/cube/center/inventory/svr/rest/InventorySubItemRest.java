/*
 * Serves inventory sub-item records under /v1/subitem/rel. Writes go to an injected
 * IInventorySubItemApi; reads, including the sub-item relation lookup, go to an injected
 * IInventorySubItemQueryApi. No argument is inspected or changed here, so what happens on null or
 * bad input is up to the delegates. The entity DTOs come from the api.dto packages, while the
 * relation DTOs come from the dto packages.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IInventorySubItemApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InventorySubItemReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IInventorySubItemQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.SubItemRelationReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.SubItemRelationRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>库存子商品表 服务接口</p>
 *
 */
@RestController
@RequestMapping("/v1/subitem/rel")
public class InventorySubItemRest implements IInventorySubItemApi, IInventorySubItemQueryApi {

    @Resource
    private IInventorySubItemApi inventorySubItemApi;
    @Resource
    private IInventorySubItemQueryApi inventorySubItemQueryApi;

    @Override
    public RestResponse<Long> addInventorySubItem(@RequestBody InventorySubItemReqDto addReqDto) {
        return inventorySubItemApi.addInventorySubItem(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyInventorySubItem(@RequestBody InventorySubItemReqDto modifyReqDto) {
        return inventorySubItemApi.modifyInventorySubItem(modifyReqDto);
    }

    /**
     * The ids path segment is passed through as one unparsed string. instanceId is a required
     * parameter.
     */
    @Override
    public RestResponse<Void> removeInventorySubItem(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return inventorySubItemApi.removeInventorySubItem(ids, instanceId);
    }

    @Override
    public RestResponse<InventorySubItemRespDto> queryById(@PathVariable("id") Long id) {
        return inventorySubItemQueryApi.queryById(id);
    }

    /**
     * A missing pageNum becomes 1 and a missing pageSize becomes 10 before the call reaches the
     * query delegate.
     */
    @Override
    public RestResponse<PageInfo<InventorySubItemRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return inventorySubItemQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * The relation request DTO is forwarded unchanged, and the delegate's response is returned as
     * it is, without paging.
     */
    @Override
    public RestResponse<SubItemRelationRespDto> querySubItemRelation(SubItemRelationReqDto subItemRelationReqDto) {
        return inventorySubItemQueryApi.querySubItemRelation(subItemRelationReqDto);
    }
}

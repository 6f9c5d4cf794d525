/*
 * Spring REST controller under /v1/itemBlackDetail that exposes item blacklist operations: add,
 * detail query, bulk delete, state update, physical-item lookups and paged listing. Each method
 * forwards its argument unchanged to an injected IItemBlackDetailApi bean and returns that bean's
 * RestResponse. The class holds no state apart from that one reference.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IItemBlackDetailApi;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.entity.ItemBlacklistDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.ItemBlacklistPageReqDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/itemBlackDetail")
public class IItemBlackDetailRest implements IItemBlackDetailApi {

    @Resource
    private IItemBlackDetailApi itemBlackDetailApi;

    @Override
    public RestResponse<Long> addItemBlacklist(ItemBlacklistDto dto) {
        return itemBlackDetailApi.addItemBlacklist(dto);
    }

    @Override
    public RestResponse<ItemBlacklistDto> queryDetails(ItemBlacklistPageReqDto dto) {
        return itemBlackDetailApi.queryDetails(dto);
    }

    @Override
    public RestResponse<Void> deleteList(List<Long> ids) {
        // The whole id list goes to the delegate in one call, so the delegate decides what happens
        // with an empty list.
        return itemBlackDetailApi.deleteList(ids);
    }

    @Override
    public RestResponse<Void> updateState(ItemBlacklistPageReqDto dto) {
        return itemBlackDetailApi.updateState(dto);
    }

    @Override
    public RestResponse<List<ItemBlacklistDto>> queryPhysicsItemBlack(ItemBlacklistPageReqDto dto) {
        return itemBlackDetailApi.queryPhysicsItemBlack(dto);
    }

    @Override
    public RestResponse<List<ItemBlacklistDto>> queryPhysicsItemBlackList(ItemBlacklistPageReqDto dto) {
        return itemBlackDetailApi.queryPhysicsItemBlackList(dto);
    }

    @Override
    public RestResponse<PageInfo<ItemBlacklistDto>> page(@RequestBody ItemBlacklistPageReqDto dto){
        // Only this method marks its DTO as @RequestBody in this class, so the paging criteria
        // come from the JSON body.
        return itemBlackDetailApi.page(dto);
    }
}

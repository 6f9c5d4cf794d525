/*
 * Exposes item blacklist operations: add, detail lookup, batch delete, batch state change, two
 * list queries and a paged query. Each request DTO or id list goes straight to an injected
 * IItemBlacklistService. The result is wrapped in RestResponse, or RestResponse.VOID is returned
 * for the void operations; this layer does no checks.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IItemBlackDetailApi;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.entity.ItemBlacklistDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.ItemBlacklistPageReqDto;
import com.ralrorix.dg.base.center.inventory.service.entity.IItemBlacklistService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class IItemBlackDetailApiImpl implements IItemBlackDetailApi {

    @Resource
    private IItemBlacklistService service;

    @Override
    public RestResponse<Long> addItemBlacklist(ItemBlacklistDto dto) {
        return new RestResponse(service.addItemBlacklist(dto));
    }

    /**
     * 查询黑名单详情
     * @param dto
     * @return
     */
    @Override
    public RestResponse<ItemBlacklistDto> queryDetails(ItemBlacklistPageReqDto dto) {
        return new RestResponse(service.queryDetails(dto));
    }

    /**
     * 批量删除黑名单数据
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> deleteList(List<Long> ids) {
        // The id list is passed on as given, so null or empty lists are left to the service.
        service.deleteList(ids);
        return RestResponse.VOID;
    }

    /**
     * 批量修改状态
     * @param dto
     * @return
     */
    @Override
    public RestResponse<Void> updateState(ItemBlacklistPageReqDto dto) {
        service.updateState(dto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<ItemBlacklistDto>> queryPhysicsItemBlack(ItemBlacklistPageReqDto dto) {
        return new RestResponse(service.queryPhysicsItemBlack(dto));
    }

    @Override
    public RestResponse<List<ItemBlacklistDto>> queryPhysicsItemBlackList(ItemBlacklistPageReqDto dto) {
        // Takes the same request type as queryPhysicsItemBlack; the two differ only in which
        // service method runs.
        return new RestResponse(service.queryPhysicsItemBlackList(dto));
    }

    @Override
    public RestResponse<PageInfo<ItemBlacklistDto>> page(@RequestBody ItemBlacklistPageReqDto dto) {
        // Only this method marks its DTO with @RequestBody, meaning it is read from the request
        // body.
        return new RestResponse(service.page(dto));
    }
}

/*
 * Serves read-only queries on inventory item extend records. Every call goes to the injected
 * service, and the result is wrapped in a RestResponse with no validation or mapping. Three
 * lookups are offered: by id, an unpaged list matched by a filter string, and a paged version of
 * the same filter.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.query.IInventoryItemExtendQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInventoryItemExtendService;
import com.brasanor.yundt.cube.center.inventory.dto.response.InventoryItemExtendRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 库存商品占用信息查询接口
 * </p>
 */
@Service
public class InventoryItemExtendQueryApiImpl implements IInventoryItemExtendQueryApi {

    @Resource
    private IInventoryItemExtendService inventoryItemExtendService;

    @Override
    public RestResponse<InventoryItemExtendRespDto> queryById(Long id) {
        return new RestResponse<InventoryItemExtendRespDto>(inventoryItemExtendService.queryById(id));
    }

    @Override
    public RestResponse<List<InventoryItemExtendRespDto>> queryInventoryItemExtend(String filter) {
        // No paging arguments are passed here, so the whole list the service returns for the
        // filter comes back in one response.
        return new RestResponse<List<InventoryItemExtendRespDto>>(inventoryItemExtendService.queryInventoryItemExtend(filter));
    }

    @Override
    public RestResponse<PageInfo<InventoryItemExtendRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // This is the paged counterpart of queryInventoryItemExtend. pageNum and pageSize are
        // forwarded untouched to the service.
        return new RestResponse<PageInfo<InventoryItemExtendRespDto>>(inventoryItemExtendService.queryByPage(filter, pageNum, pageSize));
    }

}

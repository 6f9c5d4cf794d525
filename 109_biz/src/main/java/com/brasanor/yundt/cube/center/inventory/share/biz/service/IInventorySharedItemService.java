/*
 * Declares create, modify, remove, single lookup and filtered paging for inventory shared items;
 * add returns a Long.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedItemReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedItemRespDto;
import com.github.pagehelper.PageInfo;

public interface IInventorySharedItemService {

    Long addInventorySharedItem(InventorySharedItemReqDto reqDto);

    void modifyInventorySharedItem(InventorySharedItemReqDto reqDto);

    /**
     * The ids come as one comma-separated String, with the instance id beside them.
     */
    void removeInventorySharedItem(String ids, Long instanceId);

    InventorySharedItemRespDto queryById(Long id);

    /**
     * Paging filters by a free-form String, and page number and size come as boxed Integers.
     */
    PageInfo<InventorySharedItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

}

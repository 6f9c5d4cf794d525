package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedItemReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedItemRespDto;
import com.github.pagehelper.PageInfo;

public interface IInventorySharedItemService {

    Long addInventorySharedItem(InventorySharedItemReqDto reqDto);

    void modifyInventorySharedItem(InventorySharedItemReqDto reqDto);

    /**
     * The SKU codes come as one String, and the removal is limited to the given shared id.
     */
    void removeInventorySharedItem(String itemSkuCodes, Long sharedId);

    InventorySharedItemRespDto queryById(Long id);

    PageInfo<InventorySharedItemRespDto> queryByPage(String code, Integer pageNum, Integer pageSize);

}

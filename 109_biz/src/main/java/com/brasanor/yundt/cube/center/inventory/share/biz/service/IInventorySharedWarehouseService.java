package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IInventorySharedWarehouseService {

    Long addInventorySharedWarehouse(InventorySharedWarehouseReqDto reqDto);

    void modifyInventorySharedWarehouse(InventorySharedWarehouseReqDto reqDto);

    /**
     * The warehouse codes come as one String, and the removal is limited to the given shared id.
     */
    void removeInventorySharedWarehouse(String warehouseCodes, Long sharedId);

    InventorySharedWarehouseRespDto queryById(Long id);

    PageInfo<InventorySharedWarehouseRespDto> queryByPage(String code, Integer pageNum, Integer pageSize);

    /**
     * Enable and disable both take a list of warehouse codes and a list of channel codes.
     */
    void enable(List<String> warehouseCodes, List<String> channelCodes);

    void disable(List<String> warehouseCodes, List<String> channelCodes);
}

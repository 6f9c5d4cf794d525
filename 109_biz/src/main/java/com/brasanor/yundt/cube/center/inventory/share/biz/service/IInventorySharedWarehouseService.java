package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IInventorySharedWarehouseService {

    Long addInventorySharedWarehouse(InventorySharedWarehouseReqDto reqDto);

    void modifyInventorySharedWarehouse(InventorySharedWarehouseReqDto reqDto);

    /**
     * The ids come as one comma-separated String, with the instance id beside them.
     */
    void removeInventorySharedWarehouse(String ids, Long instanceId);

    InventorySharedWarehouseRespDto queryById(Long id);

    PageInfo<InventorySharedWarehouseRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * Enable and disable both take a list of shared codes and a list of logic warehouse codes.
     */
    void enable(List<String> sharedCodes, List<String> logicWarehouseCodes);

    void disable(List<String> sharedCodes, List<String> logicWarehouseCodes);
}

/*
 * Declares links between service areas and warehouses: adding one, counting by warehouse, removing
 * by id or ids, and listing by either side.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RAreaWarehouseEo;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.RAreaWarehouseRespDto;

import java.util.List;

public interface IRAreaWarehouseService {

    Long addRAreaWarehouse(RAreaWarehouseEo rAreaWarehouseEo);

    int countWarehouseId(Long warehouseId);

    /**
     * Bulk removal also takes a RequestDto alongside the ids.
     */
    void removeByIds(List<Long> ids, RequestDto requestDto);

    void removeById(Long id);

    List<RAreaWarehouseRespDto> queryByServiceAreaId(Long serviceAreaId);

    List<RAreaWarehouseRespDto> queryByWarehouseId(Long warehouseId);

}

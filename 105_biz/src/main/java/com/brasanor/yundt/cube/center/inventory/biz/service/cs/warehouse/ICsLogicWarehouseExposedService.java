package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseExposedAddReqDto;

import java.util.List;

/**
 * Write side for logic warehouses. Add and update take the same request DTO, and add returns the
 * new id.
 */
public interface ICsLogicWarehouseExposedService {

    /**
     * 新增逻辑仓
     *
     * @param addReqDto 请求参数
     * @return 逻辑仓id
     */
    Long addLogicWarehouse(CsLogicWarehouseExposedAddReqDto addReqDto);

    /**
     * 修改逻辑仓
     *
     * @param addReqDto 请求参数
     * @return
     */
    Boolean updateLogicWarehouse(CsLogicWarehouseExposedAddReqDto addReqDto);

    /**
     * 启用/停用
     *
     * @param codes
     * @param status
     */
    List<String> modifyPhysicalWarehouseStatus(List<String> codes, String status);
}

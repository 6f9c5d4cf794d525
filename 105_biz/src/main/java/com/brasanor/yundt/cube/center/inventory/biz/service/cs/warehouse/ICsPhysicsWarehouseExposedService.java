package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseExposedAddReqDto;

/**
 * Write side for physics warehouses. Add and update take the same add request DTO.
 */
public interface ICsPhysicsWarehouseExposedService {

    /**
     * 新增物理仓时，调用库存创建物理仓及逻辑仓
     * @param physicsWarehouseAddDto
     * @return
     */
    Long addPhysicsWarehouse(CsPhysicsWarehouseExposedAddReqDto physicsWarehouseAddDto);

    /**
     * 给中台、外部系统提供物理仓修改能力(创建物理/逻辑仓，填充快照数据)
     * @param reqDto
     * @return
     */
    Boolean updatePhysicsWarehouse(CsPhysicsWarehouseExposedAddReqDto reqDto);

    /**
     * 批量修改物理仓状态
     *
     * @param ids    物理仓id，逗号分隔
     * @param status 仓库状态
     */
    void modifyPhysicalWarehouseStatus(String ids, String status);
}

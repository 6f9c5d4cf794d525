/*
 * Declares electric fence storage keyed by warehouse: add and update take the entity, while lookup
 * and removal go by warehouse id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.ElectricFenceRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ElectricFenceEo;

public interface IElectricFenceService {

    Long addElectricFence(ElectricFenceEo electricFenceEo);

    ElectricFenceRespDto queryByWarehouseId(Long warehouseId);

    void update(ElectricFenceEo electricFenceEo);

    void removeByWarehouseId(Long warehouseId);
}

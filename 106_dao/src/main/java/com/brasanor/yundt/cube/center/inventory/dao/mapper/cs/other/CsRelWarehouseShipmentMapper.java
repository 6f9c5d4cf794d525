/*
 * Data access for CsRelWarehouseShipmentEo: BaseMapper operations plus a list query driven by a
 * page-query DTO.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsRelWarehouseShipmentEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentPageQueryDto;
import java.util.List;

public interface CsRelWarehouseShipmentMapper extends BaseMapper<CsRelWarehouseShipmentEo> {
    /**
     * Returns entities for the DTO's conditions, read by property name; no match gives an empty
     * list.
     */
    List<CsRelWarehouseShipmentEo> queryList(CsRelWarehouseShipmentPageQueryDto queryDto);
}

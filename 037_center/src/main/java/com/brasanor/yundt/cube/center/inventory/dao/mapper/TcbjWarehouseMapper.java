/*
 * Data mapper for WarehouseEo rows, adding selectWarehouse. That query returns response DTOs
 * filtered by a request DTO.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.TcbjWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.TcbjWarehouseRespDto;
import java.util.List;

public interface TcbjWarehouseMapper extends BaseMapper<WarehouseEo> {
    List<TcbjWarehouseRespDto> selectWarehouse(TcbjWarehouseReqDto queryDto);
}

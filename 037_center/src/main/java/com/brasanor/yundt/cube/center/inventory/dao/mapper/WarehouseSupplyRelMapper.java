/*
 * Data mapper for warehouse supply relations, adding a paged query.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyRelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyRelRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseSupplyRelEo;
import com.github.pagehelper.Page;

public interface WarehouseSupplyRelMapper extends BaseMapper<WarehouseSupplyRelEo> {
    /**
     * PageHelper's Page is a List that also carries page number and totals when paging is started
     * on the thread before this call.
     */
    Page<WarehouseSupplyRelRespDto> queryWarehousePage(WarehouseSupplyRelReqDto reqDto);
}

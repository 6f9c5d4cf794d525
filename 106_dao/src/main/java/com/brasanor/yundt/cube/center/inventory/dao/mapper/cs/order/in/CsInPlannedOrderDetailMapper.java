/*
 * Data access for CsInPlannedOrderDetailEo: BaseMapper operations plus a query producing response
 * DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderDetailRespDto;
import java.util.List;

public interface CsInPlannedOrderDetailMapper extends BaseMapper<CsInPlannedOrderDetailEo> {
    /**
     * Takes the whole query DTO as its one parameter, read by property name, and maps rows into
     * CsInPlannedOrderDetailRespDto; no match gives an empty list.
     */
    List<CsInPlannedOrderDetailRespDto> releaseQueryList(CsInPlannedOrderDetailQueryDto queryDto);
}

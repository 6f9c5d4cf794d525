/*
 * Data-access contract for channel inventory with one operation: a paged warehouse relation query
 * that takes the filter DTO and returns a PageInfo of result rows.
 */
package com.ralrorix.dg.base.center.share.dao.das;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.WarehouseRelationReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.WarehouseRelationRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 渠道库存 DAS
 */
public interface IChannelInventoryDas {

    PageInfo<WarehouseRelationRespDto> queryWarehouseRelation(WarehouseRelationReqDto queryDto);
}

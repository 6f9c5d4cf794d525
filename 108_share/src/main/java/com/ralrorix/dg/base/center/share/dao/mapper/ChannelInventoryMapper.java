/*
 * Mapper for ChannelInventoryEo. It inherits BaseMapper's generic operations and adds a warehouse
 * relation query that returns WarehouseRelationRespDto rows rather than entities.
 */
package com.ralrorix.dg.base.center.share.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.WarehouseRelationReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.WarehouseRelationRespDto;
import com.ralrorix.dg.base.center.share.eo.ChannelInventoryEo;
import java.util.List;

public interface ChannelInventoryMapper extends BaseMapper<ChannelInventoryEo> {
    /**
     * ChannelInventoryDasImpl calls this right after PageHelper.startPage, which is how its result
     * gets paged.
     */
    List<WarehouseRelationRespDto> queryWarehouseRelation(WarehouseRelationReqDto queryDto);
}

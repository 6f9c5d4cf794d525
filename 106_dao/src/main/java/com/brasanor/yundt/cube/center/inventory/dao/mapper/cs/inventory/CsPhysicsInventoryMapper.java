/*
 * Data access for CsPhysicsInventoryEo: BaseMapper operations, an entity update, an availability
 * update, and a per-cargo, per-warehouse sum.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryEo;
import org.apache.ibatis.annotations.Param;

public interface CsPhysicsInventoryMapper extends BaseMapper<CsPhysicsInventoryEo> {
    int updateInventory(CsPhysicsInventoryEo eo);
    /**
     * Takes no argument, unlike the logic mapper's counterpart, so its statement alone decides
     * which rows change.
     */
    int updatePhysicsInventoryAvailable();
    CsPhysicsInventoryEo sumCargoInventory(@Param("cargoCode") String cargoCode, @Param("warehouseCode") String warehouseCode);
}

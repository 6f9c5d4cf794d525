/*
 * Data access for CsLogicInventoryEo: BaseMapper operations plus two updates taking the entity,
 * and a sum for one cargo in one warehouse.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import org.apache.ibatis.annotations.Param;

public interface CsLogicInventoryMapper extends BaseMapper<CsLogicInventoryEo> {
    int updateInventory(CsLogicInventoryEo eo);
    int updateLogicInventoryAvailable(CsLogicInventoryEo eo);
    /**
     * Returns a single object, so its statement must yield at most one row, or MyBatis throws; no
     * row gives null.
     */
    CsLogicInventoryEo sumCargoInventory(@Param("cargoCode") String cargoCode, @Param("warehouseCode") String warehouseCode);
}

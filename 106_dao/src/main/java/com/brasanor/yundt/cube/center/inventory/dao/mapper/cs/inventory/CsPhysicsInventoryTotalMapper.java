/*
 * Data access for CsPhysicsInventoryTotalEo: two updates that take the entity and one
 * argument-free query returning InventoryStatisticNumVo rows.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.vo.InventoryStatisticNumVo;
import java.util.List;

public interface CsPhysicsInventoryTotalMapper extends BaseMapper<CsPhysicsInventoryTotalEo> {
    int updateInventoryTotal(CsPhysicsInventoryTotalEo eo);
    int updatePhysicsInventoryTotalAvailable(CsPhysicsInventoryTotalEo eo);
    /**
     * With no argument, the statement fixes its own scope, and no match gives an empty list.
     */
    List<InventoryStatisticNumVo> queryPhysicsInventoryTotalBalance();
}

/*
 * Data access for CsLogicInventoryTotalEo: two updates that take the entity, plus two queries that
 * report figures as InventoryStatisticNumVo lists.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.vo.InventoryStatisticNumVo;
import java.util.List;

public interface CsLogicInventoryTotalMapper extends BaseMapper<CsLogicInventoryTotalEo> {
    int updateInventoryTotal(CsLogicInventoryTotalEo eo);
    int updateLogicInventoryTotalAvailable(CsLogicInventoryTotalEo eo);
    /**
     * Both queries take no argument, so the statement alone picks the rows; no match gives an
     * empty list, not null.
     */
    List<InventoryStatisticNumVo> queryLogicInventoryTotalBalance();
    List<InventoryStatisticNumVo> queryInventoryTotalPreempt();
}

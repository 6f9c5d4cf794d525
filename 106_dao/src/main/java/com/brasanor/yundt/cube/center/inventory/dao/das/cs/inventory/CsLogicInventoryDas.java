/*
 * Data access for logic inventory rows keyed by a Long id. Besides the inherited base operations,
 * it offers one stock update that passes the entity to the mapper's own statement.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>逻辑库存信息数据访问层</p>
 *
 *
 */
@Repository
public class CsLogicInventoryDas extends AbstractBaseDas<CsLogicInventoryEo, Long> {

    @Resource
    private CsLogicInventoryMapper csLogicInventoryMapper;


    /**
     * 更新库存
     * @param csLogicInventoryEo
     * @return
     */
    public int updateInventory(CsLogicInventoryEo csLogicInventoryEo) {
        // Passes the entity straight through and returns the mapper's affected-row count, with no
        // checks here.
        return csLogicInventoryMapper.updateInventory(csLogicInventoryEo);
    }

}

/*
 * Data access for physical inventory rows keyed by a Long id. It adds one stock update to the base
 * DAS, and that update hands the entity to the mapper's own statement.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsPhysicsInventoryMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>物理库存信息数据访问层</p>
 *
 *
 */
@Repository
public class CsPhysicsInventoryDas extends AbstractBaseDas<CsPhysicsInventoryEo, Long> {

    @Resource
    private CsPhysicsInventoryMapper csPhysicsInventoryMapper;


    /**
     * 更新库存
     * @param csPhysicsInventoryEo
     * @return
     */
    public int updateInventory(CsPhysicsInventoryEo csPhysicsInventoryEo) {
        // No validation happens here; the result is the affected-row count returned by the mapper.
        return csPhysicsInventoryMapper.updateInventory(csPhysicsInventoryEo);
    }

}

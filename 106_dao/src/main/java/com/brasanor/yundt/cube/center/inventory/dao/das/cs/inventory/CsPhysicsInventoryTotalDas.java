/*
 * Data access for the physical inventory total table keyed by a Long id. Key lookups are rebuilt
 * as a select-one by example, and total updates go through the mapper's own statement.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsPhysicsInventoryTotalMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>物理库存信息总表数据访问层</p>
 *
 *
 */
@Repository
public class CsPhysicsInventoryTotalDas extends AbstractBaseDas<CsPhysicsInventoryTotalEo, Long> {

    @Resource
    private CsPhysicsInventoryTotalMapper csPhysicsInventoryTotalMapper;

    /**
     * 通过ID获取物理库存信息总表
     *
     * @param id 主键ID
     * @return
     */
    @Override
    public CsPhysicsInventoryTotalEo selectByPrimaryKey(Long id) {
        // Sets only the id on a new entity, so the base selectOne filters on that key alone.
        CsPhysicsInventoryTotalEo queryEo = CsPhysicsInventoryTotalEo.newInstance();
        queryEo.setId(id);
        return super.selectOne(queryEo);
    }


    /**
     * 更新库存
     * @param csPhysicsInventoryTotalEo
     * @return
     */
    public int updateInventoryTotal(CsPhysicsInventoryTotalEo csPhysicsInventoryTotalEo) {
        // Hands the entity to the mapper unchanged and returns its affected-row count.
        return csPhysicsInventoryTotalMapper.updateInventoryTotal(csPhysicsInventoryTotalEo);
    }
}

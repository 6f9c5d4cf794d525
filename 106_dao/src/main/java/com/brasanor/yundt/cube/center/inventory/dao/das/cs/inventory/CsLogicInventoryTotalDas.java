/*
 * Data access for the logic inventory total table keyed by a Long id. The primary-key lookup is
 * redone as a select-one by example, and total updates go to the mapper's own statement.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryTotalMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>逻辑库存信息总表数据访问层</p>
 *
 *
 */
@Repository
public class CsLogicInventoryTotalDas extends AbstractBaseDas<CsLogicInventoryTotalEo, Long> {

    @Resource
    private CsLogicInventoryTotalMapper csLogicInventoryTotalMapper;


    /**
     * 通过ID获取逻辑库存信息总表
     *
     * @param id 主键ID
     * @return
     */
    @Override
    public CsLogicInventoryTotalEo selectByPrimaryKey(Long id) {
        // A new entity that carries only the id serves as the match condition for the inherited
        // selectOne.
        CsLogicInventoryTotalEo queryEo = CsLogicInventoryTotalEo.newInstance();
        queryEo.setId(id);
        return super.selectOne(queryEo);
    }

    /**
     * 更新库存
     * @param csLogicInventoryTotalEo
     * @return
     */
    public int updateInventoryTotal(CsLogicInventoryTotalEo csLogicInventoryTotalEo) {
        // Returns the affected-row count that the mapper reports for the total update.
        return csLogicInventoryTotalMapper.updateInventoryTotal(csLogicInventoryTotalEo);
    }
}

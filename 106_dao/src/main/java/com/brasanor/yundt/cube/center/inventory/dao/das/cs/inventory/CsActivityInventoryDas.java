/*
 * Data access for activity inventory rows keyed by a Long id. The primary-key lookup is rebuilt as
 * a select-one by example, and stock updates go straight to the mapper's own statement.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsActivityInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsActivityInventoryMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>活动库存信息数据访问层</p>
 *
 *
 */
@Repository
public class CsActivityInventoryDas extends AbstractBaseDas<CsActivityInventoryEo, Long> {
    
    @Resource
    private CsActivityInventoryMapper csActivityInventoryMapper;

    /**
     * 通过ID获取活动库存信息
     *
     * @param id 主键ID
     * @return
     */
    @Override
    public CsActivityInventoryEo selectByPrimaryKey(Long id) {
        // Builds a query entity with only the id set, and lets the base selectOne match on it in
        // place of the inherited key lookup.
        CsActivityInventoryEo queryEo = CsActivityInventoryEo.newInstance();
        queryEo.setId(id);
        return super.selectOne(queryEo);
    }

    /**
     * 更新库存
     * @param updateEo
     * @return
     */
    public int updateInventory(CsActivityInventoryEo updateEo) {
        // Returns the mapper's affected-row count.
        return csActivityInventoryMapper.updateInventory(updateEo);
    }
}

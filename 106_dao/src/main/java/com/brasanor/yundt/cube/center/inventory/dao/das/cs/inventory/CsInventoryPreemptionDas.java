/*
 * Data access for inventory preemption records keyed by a Long id. Only the primary-key lookup is
 * overridden, so that it runs as a select-one by example through the base DAS.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsInventoryPreemptionMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>库存预占记录数据访问层</p>
 *
 *
 */
@Repository
public class CsInventoryPreemptionDas extends AbstractBaseDas<CsInventoryPreemptionEo, Long> {
    
    @Resource
    private CsInventoryPreemptionMapper csInventoryPreemptionMapper;

    /**
     * 通过ID获取库存预占记录
     *
     * @param id 主键ID
     * @return
     */
    @Override
    public CsInventoryPreemptionEo selectByPrimaryKey(Long id) {
        // Only the id is set on the new entity, so it is the sole condition handed to the base
        // selectOne.
        CsInventoryPreemptionEo queryEo = CsInventoryPreemptionEo.newInstance();
        queryEo.setId(id);
        return super.selectOne(queryEo);
    }
}

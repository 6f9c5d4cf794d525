/*
 * Spring repository for links between logical and physical warehouses. It overrides the inherited
 * primary-key lookup so that it runs as a query-by-entity call.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsRelWarehouseMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 逻辑仓与物理仓的关系DAS
 * </p>
 **/
@Repository
public class CsRelWarehouseDas extends AbstractBaseDas<CsRelWarehouseEo, Long> {
    @SuppressWarnings("unused")
    @Resource
    private CsRelWarehouseMapper csRelWarehouseMapper;

    /**
     * A call to selectByPrimaryKey(id) returns the result of selectOne on an entity that carries
     * just that id, instead of the base class's own key lookup. For id 7, the query entity has id
     * 7 and no other field set by this method.
     */
    @Override
    public CsRelWarehouseEo selectByPrimaryKey(Long id) {
        CsRelWarehouseEo queryEo = CsRelWarehouseEo.newInstance();
        queryEo.setId(id);
        return super.selectOne(queryEo);
    }
}

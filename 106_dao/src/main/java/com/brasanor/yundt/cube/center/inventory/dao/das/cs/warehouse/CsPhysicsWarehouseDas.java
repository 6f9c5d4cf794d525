/*
 * Spring repository for physical warehouses. It defines no methods of its own, so access to
 * CsPhysicsWarehouseEo uses the Long-keyed operations inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsPhysicsWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsPhysicsWarehouseMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 物理仓DAS
 * </p>
 */
@Repository
public class CsPhysicsWarehouseDas extends AbstractBaseDas<CsPhysicsWarehouseEo, Long> {

    @SuppressWarnings("unused")
    @Resource
    private CsPhysicsWarehouseMapper csPhysicsWarehouseMapper;

}

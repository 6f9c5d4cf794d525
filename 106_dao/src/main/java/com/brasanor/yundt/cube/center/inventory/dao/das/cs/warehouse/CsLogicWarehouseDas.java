/*
 * Spring repository for logical warehouses. It turns a warehouse-code lookup into a single result,
 * taking the first match when the inherited select returns several.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsLogicWarehouseMapper;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 逻辑仓DAS
 * </p>
 */
@Repository
public class CsLogicWarehouseDas extends AbstractBaseDas<CsLogicWarehouseEo, Long> {

    @SuppressWarnings("unused")
    @Resource
    private CsLogicWarehouseMapper csLogicWarehouseMapper;



    /**
     * <p>
     * 根据仓库编码获取逻辑仓库，有多条时取第一条，无则返回null
     * </p>
     */
    public CsLogicWarehouseEo queryByWarehouseCode(String warehouseCode) {
        // warehouseCode is the only field set on this entity, so it is the one criterion this
        // method passes to select.
        CsLogicWarehouseEo csLogicWarehouseEo = new CsLogicWarehouseEo();
        csLogicWarehouseEo.setWarehouseCode(warehouseCode);
        List<CsLogicWarehouseEo> list = this.select(csLogicWarehouseEo);
        // isNotEmpty treats both a null and an empty list as no match, giving null. With two
        // matches, A then B, A is returned, so the choice follows whatever order select yields.
        return CollectionUtils.isNotEmpty(list) ? list.get(0) : null;
    }

}

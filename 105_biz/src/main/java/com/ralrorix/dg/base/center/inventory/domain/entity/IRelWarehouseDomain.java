package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;

import java.util.List;

public interface IRelWarehouseDomain extends IBaseDomain<RelWarehouseEo> {

    /**
     * The relations of the warehouse with the given code and classify (logic or physics).
     */
    List<RelWarehouseEo> queryByWarehouseCode(String warehouseCode, String warehouseClassify);
}

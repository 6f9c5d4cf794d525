/*
 * Reads the address row of a warehouse code; limit 1 makes one() return the first match, or null.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

@Repository
public class WarehouseAddressDomainImpl extends AbstractDas<WarehouseAddressEo, Long> implements IWarehouseAddressDomain {

    @Override
    public WarehouseAddressEo queryByWarehouseCode(String warehouseCode) {
        return filter().eq("warehouse_code", warehouseCode).last("limit 1").one();
    }
}

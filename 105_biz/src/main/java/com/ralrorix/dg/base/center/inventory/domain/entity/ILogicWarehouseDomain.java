package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;

import java.util.Date;
import java.util.List;

public interface ILogicWarehouseDomain extends IBaseDomain<LogicWarehouseEo> {

    LogicWarehouseEo queryByCode(String warehouseCode);

    List<LogicWarehouseEo> queryByCodes(List<String> warehouseCodes);

    LogicWarehouseEo queryByCodeAndInterconnectionFlag(String warehouseCode, Integer interconnectionFlag);

    /**
     * The in-transit warehouses that belong to the given logic warehouse.
     */
    List<LogicWarehouseEo> queryBySubordinateLogicWarehouseId(Long subordinateLogicWarehouseId);

    /**
     * Clears the return-warehouse mark on every logic warehouse of the organization.
     */
    void updateIsReturnWarehouseByOrganizationId(Long organizationId);

    /**
     * Sets the status of the given warehouses, leaving out the ids in notInIds.
     */
    void batchUpdateStatusByIds(Long[] ids, Long[] notInIds, String warehouseStatus, String updatePerson, Date updateTime);
}

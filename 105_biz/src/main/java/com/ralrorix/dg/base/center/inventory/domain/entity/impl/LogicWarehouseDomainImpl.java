/*
 * Reads logic warehouses by code, code list, interconnection flag or subordinate id, and updates
 * them in bulk. One update clears an organisation's return-warehouse flag; the other sets status
 * and audit fields on chosen ids. Both build an UpdateWrapper and pass a null entity, so only the
 * wrapper's set columns are written.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class LogicWarehouseDomainImpl extends AbstractDas<LogicWarehouseEo, Long> implements ILogicWarehouseDomain {

    @Override
    public LogicWarehouseEo queryByCode(String warehouseCode) {
        // Limit 1 makes one() return the first match, or null, even when several rows share the
        // code.
        return filter().eq("warehouse_code", warehouseCode).last("limit 1").one();
    }

    @Override
    public List<LogicWarehouseEo> queryByCodes(List<String> warehouseCodes) {
        return filter().in("warehouse_code", warehouseCodes).list();
    }

    @Override
    public LogicWarehouseEo queryByCodeAndInterconnectionFlag(String warehouseCode, Integer interconnectionFlag) {
        return filter().eq("warehouse_code", warehouseCode).eq("interconnection_flag", interconnectionFlag).last("limit 1").one();
    }

    @Override
    public List<LogicWarehouseEo> queryBySubordinateLogicWarehouseId(Long subordinateLogicWarehouseId) {
        return filter().eq("subordinate_logic_warehouse_id", subordinateLogicWarehouseId).list();
    }

    @Override
    public void updateIsReturnWarehouseByOrganizationId(Long organizationId) {
        UpdateWrapper<LogicWarehouseEo> wrapper = new UpdateWrapper<>();
        // Only the organisation's rows with dr 0 are changed.
        wrapper.set("is_return_warehouse", 0).eq("organization_id", organizationId).eq("dr", 0);
        getMapper().update(null, wrapper);
    }

    @Override
    public void batchUpdateStatusByIds(Long[] ids, Long[] notInIds, String warehouseStatus, String updatePerson, Date updateTime) {
        UpdateWrapper<LogicWarehouseEo> wrapper = new UpdateWrapper<>();
        // For example, ids 1, 2 and 3 with notInIds 2 update rows 1 and 3. An empty notInIds adds
        // no NOT IN condition.
        wrapper.set("warehouse_status", warehouseStatus).set("update_person", updatePerson).set("update_time", updateTime)
                .in("id", Arrays.asList(ids))
                .notIn(notInIds.length > 0, "id", Arrays.asList(notInIds));
        getMapper().update(null, wrapper);
    }
}

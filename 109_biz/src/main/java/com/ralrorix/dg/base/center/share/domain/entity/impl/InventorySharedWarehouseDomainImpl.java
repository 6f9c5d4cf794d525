/*
 * Gives access to shared-warehouse rows and adds a bulk status change over a list of ids.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IInventorySharedWarehouseDomain;
import com.ralrorix.dg.base.center.share.eo.InventorySharedWarehouseEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class InventorySharedWarehouseDomainImpl extends AbstractDas<InventorySharedWarehouseEo, Long> implements IInventorySharedWarehouseDomain {

    @Override
    public void updateStatus(List<Long> ids, String status) {
        // The fresh entity carries only the new status. Under MyBatis-Plus's default field
        // strategy its null fields stay out of the SET clause, and the wrapper applies the update
        // to every row whose id is in ids.
        InventorySharedWarehouseEo eo = new InventorySharedWarehouseEo();
        eo.setStatus(status);
        getMapper().update(eo, Wrappers.<InventorySharedWarehouseEo>update().in("id", ids));
    }
}

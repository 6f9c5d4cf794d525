/*
 * Repository for the relation rows that link virtual and channel warehouses, keyed by Long ids,
 * adding one bulk update that sets the valid flag for a list of ids.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IRelVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.eo.RelVirtualWarehouseEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RelVirtualWarehouseDomainImpl extends AbstractDas<RelVirtualWarehouseEo, Long> implements IRelVirtualWarehouseDomain {

    @Override
    public void updateStatus(List<Long> ids, String status) {
        // Only validFlag is set on the blank entity. Channel refreshes in CalcInventoryServiceImpl
        // read only relation rows whose valid_flag is the enable code.
        RelVirtualWarehouseEo eo = new RelVirtualWarehouseEo();
        eo.setValidFlag(status);
        getMapper().update(eo, Wrappers.<RelVirtualWarehouseEo>update().in("id", ids));
    }
}

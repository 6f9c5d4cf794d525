/*
 * Repository for virtual warehouse rows that adds a bulk update putting every listed warehouse id
 * into one group.
 */
package com.ralrorix.dg.base.center.share.domain.entity.impl;

import com.ralrorix.dg.base.center.share.domain.entity.IVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.eo.VirtualWarehouseEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class VirtualWarehouseDomainImpl extends AbstractDas<VirtualWarehouseEo, Long> implements IVirtualWarehouseDomain {

    @Override
    public void updateGroupByIds(Long groupId, List<Long> ids) {
        // Only groupId is set on the blank entity. refreshVirtualInventory uses group_id to take
        // the balances of a warehouse's fellow group members off its own totals.
        VirtualWarehouseEo eo = new VirtualWarehouseEo();
        eo.setGroupId(groupId);
        getMapper().update(eo, Wrappers.<VirtualWarehouseEo>update().in("id", ids));
    }
}

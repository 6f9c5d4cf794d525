/*
 * Declares IBaseDomain row access for virtual warehouse entities, plus updateGroupByIds, which
 * takes one group id and a list of row ids.
 */
package com.ralrorix.dg.base.center.share.domain.entity;

import java.util.List;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.share.eo.VirtualWarehouseEo;

public interface IVirtualWarehouseDomain extends IBaseDomain<VirtualWarehouseEo> {

    void updateGroupByIds(Long groupId, List<Long> ids);
}

/*
 * Declares IBaseDomain row access for virtual warehouse relation entities, plus updateStatus,
 * which takes a list of ids and one status string.
 */
package com.ralrorix.dg.base.center.share.domain.entity;

import java.util.List;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.share.eo.RelVirtualWarehouseEo;

public interface IRelVirtualWarehouseDomain extends IBaseDomain<RelVirtualWarehouseEo> {

    void updateStatus(List<Long> ids, String status);
}

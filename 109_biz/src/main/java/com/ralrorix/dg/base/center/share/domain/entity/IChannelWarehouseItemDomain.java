/*
 * Declares row access for channel warehouse items, plus a bulk delete by relation id and a lookup
 * that turns relation rows into share configuration DTOs.
 */
package com.ralrorix.dg.base.center.share.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.share.dto.entity.ChannelVirtualConfigDto;
import com.ralrorix.dg.base.center.share.dto.entity.ShareConfigDto;
import java.util.List;
import com.ralrorix.dg.base.center.share.eo.ChannelWarehouseItemEo;

public interface IChannelWarehouseItemDomain extends IBaseDomain<ChannelWarehouseItemEo> {

    void deleteByRelVirtualWarehouseId(Long relVirtualWarehouseId);

    List<ShareConfigDto> queryRelConfigByWarehouse(ChannelVirtualConfigDto configDto);
}

/*
 * Declares IBaseDomain row access for channel inventory, plus querySummary, which returns summed
 * balance, available and preempt amounts for a filtered set of rows.
 */
package com.ralrorix.dg.base.center.share.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.share.dto.InventoryQueryReqDto;
import com.ralrorix.dg.base.center.share.dto.InventorySummaryRespDto;
import com.ralrorix.dg.base.center.share.eo.ChannelInventoryEo;

public interface IChannelInventoryDomain extends IBaseDomain<ChannelInventoryEo> {

    InventorySummaryRespDto querySummary(InventoryQueryReqDto reqDto);
}

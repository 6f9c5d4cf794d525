/*
 * Contract for stock changes on virtual and channel warehouses, carried out by
 * CalcInventoryServiceImpl. Preemption calls move quantity between available and preempt and leave
 * preemption rows for later releases; out and transfer calls move balance. The supply and refresh
 * calls recompute balances downstream: logic stock feeds virtual warehouses through share plans,
 * then virtual available stock feeds channel warehouses by ratio.
 */
package com.ralrorix.dg.base.center.share.service.calc;

import com.brasanor.yundt.cube.center.inventory.dto.request.UpdateItemDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInventoryLogRespDto;
import com.ralrorix.dg.base.center.share.dto.calc.DisplacePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptAndOutDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.TransferDto;
import com.ralrorix.dg.base.center.share.eo.VirtualWarehouseEo;

import java.util.List;

/** Stock of the virtual and channel warehouses: preemptions, moves and the refresh from the shared logic stock. */
public interface ICalcInventoryService {

    void preempt(PreemptDto preemptDto);

    void preemptVirtual(PreemptDto preemptDto);

    void releasePreempt(ReleasePreemptDto releasePreemptDto);

    /**
     * Releases every given preemption first, then makes the new ones as channel preemptions.
     */
    void updatePreempt(List<ReleasePreemptDto> releasePreemptDtos, List<PreemptDto> preemptDtos);

    void releasePreemptAndOut(ReleasePreemptAndOutDto releasePreemptAndOutDto);

    void displacePreempt(DisplacePreemptDto displacePreemptDto);

    void transfer(TransferDto transferDto);

    /**
     * Refreshes the virtual warehouses fed by the logic warehouses named in the logs.
     */
    void supplyByLogicLogs(List<CsInventoryLogRespDto> logs);

    void refreshVirtualInventory(List<String> virtualWarehouseCodes, List<String> skuCodes);

    /**
     * Zeroes the virtual balances, keeping preempt, then refreshes the linked channels.
     */
    void clearVirtualInventory(List<String> virtualWarehouseCodes, List<String> skuCodes);

    void refreshChannelInventory(List<String> channelWarehouseCodes, List<String> skuCodes);

    void reloadChannel(List<String> channelWarehouseCodes, List<String> skuCodes);

    void refreshRelChannelAndVirtual(List<String> channelWarehouseCodes, List<String> virtualWarehouseCodes);

    List<VirtualWarehouseEo> queryVirtualWarehouseEos(List<String> virtualWarehouseCodes);

    void updateSkuNameBySkuCode(List<UpdateItemDto> updateItemDtos);
}

package com.ralrorix.dg.base.center.inventory.service.calc;

import com.ralrorix.dg.base.center.inventory.dto.calc.FormInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.FormOutDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.FutureInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.LockDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleaseFutureInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleaseLockDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.TransferInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.TransferOutDto;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;

import java.util.List;

/**
 * Changes the logic inventory of a warehouse, SKU and batch for each kind of stock movement; the goods
 * going out or in (formOut, formIn, transferOut, transferIn) move the physics stock under the warehouse too.
 */
public interface ICalcInventoryService {

    /**
     * Moves the quantities from available to preempted and records the preemption of the source
     * order.
     */
    List<InventoryPreemptionEo> preempt(PreemptDto preemptDto);

    void batchPreempt(List<PreemptDto> preemptDtos);

    /**
     * Gives every valid preemption of the source order back to available.
     */
    void releasePreempt(ReleasePreemptDto releasePreemptDto);

    /**
     * Stock leaves the warehouse, out of the order's preemption unless that is ignored.
     */
    void formOut(FormOutDto formOutDto);

    /**
     * Stock enters the warehouse, settling the expected (future) inbound unless that is ignored.
     */
    void formIn(FormInDto formInDto);

    void futureIn(FutureInDto futureInDto);

    void releaseFutureIn(ReleaseFutureInDto releaseFutureInDto);

    void lock(LockDto lockDto);

    void releaseLock(ReleaseLockDto releaseLockDto);

    /**
     * Stock leaves the warehouse for a transfer.
     */
    void transferOut(TransferOutDto transferOutDto);

    /**
     * Transferred stock enters the warehouse; the release lines settle the in-transit quantity.
     */
    void transferIn(TransferInDto transferInDto);
}

package com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo;

import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request to generate a receive or delivery notice order.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReceiveDeliveryNoticeOrderFacadeBo extends ReceiveDeliveryNoticeOrderContext {

    /**
     * The source type under which the order's earlier preemption is released.
     */
    private String preemptReleaseType;

    private String transferInLogicWarehouseCode;

    private Boolean lendEnable;

    /**
     * Let the WMS send back the batches (the order names none).
     */
    private Boolean shoutBatch;

    private boolean ignoreRepeat;

    /**
     * Generate the result orders only.
     */
    private boolean onlyGenResult;

    /**
     * Change inventory (preempt) for the order.
     */
    private boolean updateInventory = true;
}

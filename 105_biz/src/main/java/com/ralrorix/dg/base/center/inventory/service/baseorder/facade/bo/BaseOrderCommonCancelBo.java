package com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Cancels a notice order, found by document number or else by relevance number.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BaseOrderCommonCancelBo {

    private String documentNo;

    private String relevanceNo;

    private String businessType;

    private String sourceType;

    private String cancelReason;

    private Boolean isSaleOrder;

    /**
     * Cancel only the delivery notice, not its out notice order.
     */
    private Boolean onlyDelivery;

    /**
     * Release the preempted inventory.
     */
    @Builder.Default
    private boolean updateInventory = true;
}

/*
 * Holds a request for an in or out result order: the inherited result context plus the notice
 * order and detail lines it settles, WMS numbers and carton, volume and weight totals. Lombok
 * generates the accessors, and equals and hashCode also compare the inherited context fields.
 */
package com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo;

import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request to generate an in or out result order against its notice order.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InOutResultOrderFacadeBo extends InOutResultOrderContext {

    private InOutNoticeOrderEo inOutNoticeOrderEo;

    private List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos;

    private String dispatcherStatus;

    private String wmsOrderNo;

    private String wmsNo;

    private String ocsConsignmentNo;

    private String transferInLogicWarehouseCode;

    private BigDecimal overchargeQuantity;

    private BigDecimal receivelessQuantity;

    private BigDecimal mergeQuantity;

    private BigDecimal totalCartons;

    private BigDecimal totalVolume;

    private BigDecimal totalWeight;

    /**
     * assignWarehouse is a primitive and reads false when unset, while canProcessTransit is a
     * Boolean and stays null unless a caller sets it.
     */
    private boolean assignWarehouse;

    private Boolean canProcessTransit;

    /**
     * Update the notice order's done and wait quantities with this result.
     */
    private boolean linkNoticeUpdate = true;
}

/*
 * Holds the price status before and after an audit decision; ApplyAuditServiceImpl.modifyStatus
 * fills it, and changeStatus reads the pair to decide whether to sync price data now or schedule
 * it.
 */
package com.brasanor.yundt.cube.center.price.biz.service.audit;

import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;

public class AuditInfo {

    /**
     * 变更前状态
     */
    private PriceStatusEnum oldStatus;

    /**
     * 变更后状态
     */
    private PriceStatusEnum newStatus;

    public PriceStatusEnum getOldStatus() {
        return oldStatus;
    }

    public void setOldStatus(PriceStatusEnum oldStatus) {
        this.oldStatus = oldStatus;
    }

    public PriceStatusEnum getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(PriceStatusEnum newStatus) {
        this.newStatus = newStatus;
    }
}

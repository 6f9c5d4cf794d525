/*
 * Maps a basics-order operate type to the order status it starts in, borrowing both codes from the
 * base-center enums; getInitStatus scans the constants to find that pairing.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.BasicsOrderOperateTypeEnum;

public enum CsBasicsOrderNextStatusEnum {
    DELIVERY_NOTICE_INIT(BasicsOrderOperateTypeEnum.DELIVERY.getCode(), BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode()),
    RECEIVE_NOTICE_INIT(BasicsOrderOperateTypeEnum.RECEIVE.getCode(), BaseOrderStatusEnum.RNO_WAIT_RECEIVE.getCode());

    private final String operateType;
    private final String orderStatus;

    CsBasicsOrderNextStatusEnum(String operateType, String orderStatus) {
        this.operateType = operateType;
        this.orderStatus = orderStatus;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * The initial status depends on the operate type alone; the strategy is not consulted.
     */
    public static CsBasicsOrderNextStatusEnum getInitStatus(String strategy, String operateType) {
        // Scans in declaration order and returns the first constant whose operate type equals the
        // argument, so the delivery code yields DELIVERY_NOTICE_INIT and its DNO_WAIT_DELIVERY
        // status code.
        for (CsBasicsOrderNextStatusEnum e : values()) {
            if (e.operateType.equals(operateType)) {
                return e;
            }
        }
        // Any operate type with no matching constant yields null, so callers must check before
        // calling getOrderStatus.
        return null;
    }
}

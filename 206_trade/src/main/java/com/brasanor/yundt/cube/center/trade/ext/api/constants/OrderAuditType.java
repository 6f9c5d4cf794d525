/*
 * Holds integer codes for the kind of order an audit targets: parent, child or third-party synced
 * order.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.constants;

public class OrderAuditType {
    /**
     * 父订单
     */
    public static final Integer PARENT_ORDER = 1;
    /**
     * 子订单
     */
    public static final Integer CHILD_ORDER = 2;
    /**
     * 三方同步订单
     */
    public static final Integer THIRD_ORDER = 3;
}

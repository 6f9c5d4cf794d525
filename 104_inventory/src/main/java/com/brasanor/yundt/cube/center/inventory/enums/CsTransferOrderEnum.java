/*
 * Holds the states of a transfer order in the nested Status enum, each a stored code with a
 * Chinese label; no lookup by code is provided, so callers compare against getCode().
 */
package com.brasanor.yundt.cube.center.inventory.enums;

/**
 * <p>Title: CsTransferOrderEnum</p>
 * <p>Description: 调拨单类型枚举</p>
 */
public class CsTransferOrderEnum {

    /**
     * 调拨单状态
     */
    public enum Status {
        /**
         * 待提交
         */
        WAIT_COMMIT("wait_commit", "待提交"),
        /**
         * 待审核
         */
        WAIT_AUDIT("wait_audit", "待审核"),
        /**
         * 审核不通过
         */
        AUDIT_FAILED("audit_failed", "审核不通过"),
        /**
         * 待发货
         */
        WAIT_DELIVERY("wait_delivery", "待发货"),
        /**
         * 已发货
         */
        DELIVERED("delivered", "已发货"),
        /**
         * 部分发货未收货
         */
        PORTION_DELIVERY("portion_delivery", "部分发货未收货"),
        /**
         * 待收货
         */
        WAIT_RECEIVE("wait_receive", "待收货"),
        /**
         * 已完成
         */
        FINISH("finish", "已完成"),
        /**
         * 挂起
         */
        HANG_UP("hang_up", "挂起"),
        /**
         * 已取消
         */
        CANCELED("canceled", "已取消"),
        /**
         * 已关闭
         */
        CLOSED("closed", "已关闭"),
        /**
         * 部分收货
         */
        PORTION_RECEIVE("portion_receive", "部分收货"),

        /**
         * Per their labels, three partial states are kept apart: PORTION_DELIVERY is part sent and
         * nothing received, PORTION_RECEIVE is part received, and DELIVERY_PORTION_RECEIVE is
         * everything sent but only part received.
         */
        DELIVERY_PORTION_RECEIVE("delivery_portion_receive", "全部发货部分收货");

        /**
         * The cancelled state's code here is "canceled", while CsPlannedOrderStatusEnum and
         * CsOtherStorageOrderStatusEnum.OUT use "cancel", so a code cannot be carried between
         * these enums unchecked.
         */
        private String code;
        private String desc;

        Status(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

    }
}

/*
 * Holds the transfer order status enum, each status pairing a stored string code with a Chinese
 * label.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

/**
 * @Description: 调拨单流程状态枚举
 */
public class CsTransferOrderEnum {

    /**
     * Codes are distinct lower-case strings, so a code identifies one status; there is no lookup
     * helper, so callers compare against getCode themselves.
     */
    public enum Status {

        WAIT_AUDIT("wait_audit", "待审核"),
        AUDIT_FAILED("audit_failed", "审核不通过"),
        WAIT_DELIVERY("wait_delivery", "待发货"),
        DELIVERED("delivered", "已发货"),
        WAIT_RECEIVE("wait_receive", "待收货"),
        FINISH("finish", "已完成"),
        CANCELED("canceled", "已取消"),
        CLOSED("closed", "已关闭"),
        PORTION_RECEIVE("portion_receive", "部分收货"),
        PORTION_DELIVERY("portion_delivery", "部分发货");

        private String code;
        private String desc;

        Status(String code, String desc){
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        /**
         * Changes the code for every user of this shared constant.
         */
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

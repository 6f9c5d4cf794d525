/*
 * Holds the status values of other outbound orders (OUT) and other inbound orders (IN) as two
 * nested enums, each constant pairing a stored lowercase code with a Chinese label. Neither enum
 * offers a lookup by code, so callers compare stored strings against getCode() themselves.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

/**
 * <p>Title: CsOtherStorageOrderStatusEnum</p>
 * <p>Description: 其他入库单状态枚举类</p>
 */
public class CsOtherStorageOrderStatusEnum {

    /**
     * 出库单状态
     */
    public enum OUT {

        /**
         * 待提交
         */
        WAIT_COMMIT("wait_commit", "待提交"),
        /**
         * 待一级审核
         */
        WAIT_LEVEL_ONE_AUDIT("wait_level_one_audit", "待一级审核"),
        /**
         * 待二级审核
         */
        WAIT_LEVEL_TWO_AUDIT("wait_level_two_audit", "待二级审核"),
        /**
         * 待出库
         */
        WAIT_OUT("wait_out", "待出库"),
        /**
         * 部分出库
         */
        PORTION_OUT("portion_out", "部分出库"),
        /**
         * 已完成
         */
        FINISH("finish", "已完成"),
        /**
         * 已取消
         */
        CANCEL("cancel", "已取消"),
        /**
         * 已关闭
         */
        CLOSED("closed", "已关闭"),
        /**
         * 审核不通过
         */
        AUDIT_FAILED("audit_failed", "审核不通过"),

        WAIT_GENERATE_OUT_NOTICE_ORDER("wait_generate_out_notice_order", "待生成出库通知单"),

        WAIT_GENERATE_OUT_RESULT_ORDER("wait_generate_out_result_order", "待生成发货结果单"),

        HANG_UP("hang_up", "挂起");


        private String code;

        private String desc;

        /**
         * Each constant passes its code and label here exactly once, when the enum class is
         * initialised.
         */
        OUT(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }


        public String getCode() {
            return code;
        }

        /**
         * Changes the code on the shared constant itself, so every later getCode() call in the
         * same JVM sees the new value.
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

    /**
     * 入库单状态
     */
    public enum IN {
        WAIT_COMMIT("wait_commit", "待提交"),
        /**
         * IN has a single audit step, while OUT splits auditing into level one and level two; the
         * codes wait_commit, finish, audit_failed and hang_up appear in both enums, so a stored
         * code alone does not tell which enum it came from.
         */
        WAIT_AUDIT("wait_audit", "待审核"),
        WAIT_IN("wait_in", "待入库"),
        FINISH("finish", "已完成"),
        AUDIT_FAILED("audit_failed", "审核不通过"),
        PORTION_IN("portion_in", "部分入库"),
        WAIT_GENERATE_IN_NOTICE_ORDER("wait_generate_in_notice_order", "待生成入库通知单"),
        WAIT_GENERATE_IN_RESULT_ORDER("wait_generate_in_result_order", "待生成收货结果单"),
        HANG_UP("hang_up", "挂起");

        IN(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        private String code;

        private String desc;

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

/*
 * Groups the status codes of other inbound and outbound storage orders into two nested enums, one
 * per direction, each pairing a lowercase code with a Chinese label. The outbound flow has two
 * audit levels while the inbound flow has one, and neither enum offers a lookup by code.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public class CsOtherStorageOrderStatusEnum {

    /**
     * The codes wait_commit, finish, audit_failed and hang_up appear in both OUT and IN, so a
     * stored code alone does not tell which direction it belongs to and must be read against the
     * order's direction.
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
         * 审核不通过
         */
        AUDIT_FAILED("audit_failed", "审核不通过"),
        /**
         * 待生成出库通知
         */
        WAIT_GENERATE_OUT_NOTICE_ORDER("wait_generate_out_notice_order", "待生成出库通知单"),
        /**
         * 待生成发货结果单
         */
        WAIT_GENERATE_OUT_RESULT_ORDER("wait_generate_out_result_order", "待生成发货结果单"),
        /**
         * 挂起
         */
        HANG_UP("hang_up", "挂起"),
        /**
         * The lone semicolon after the trailing comma ends the constant list, so new statuses can
         * be added above it without editing the previous line.
         */
        ;

        private String code;
        private String desc;

        OUT(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        /**
         * Setters change the constant itself, which is shared across the whole application.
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
     * Mirrors OUT with in-direction names, for example wait_in and portion_in in place of wait_out
     * and portion_out.
     */
    public enum IN {
        /**
         * 待提交
         */
        WAIT_COMMIT("wait_commit", "待提交"),
        /**
         * 待审核
         */
        WAIT_AUDIT("wait_audit", "待审核"),
        /**
         * 待入库
         */
        WAIT_IN("wait_in", "待入库"),
        /**
         * 已完成
         */
        FINISH("finish", "已完成"),
        /**
         * 审核不通过
         */
        AUDIT_FAILED("audit_failed", "审核不通过"),
        /**
         * 部分入库
         */
        PORTION_IN("portion_in", "部分入库"),
        /**
         * 待生成入库通知
         */
        WAIT_GENERATE_IN_NOTICE_ORDER("wait_generate_in_notice_order", "待生成入库通知单"),
        /**
         * 待生成收货结果单
         */
        WAIT_GENERATE_IN_RESULT_ORDER("wait_generate_in_result_order", "待生成收货结果单"),
        /**
         * 挂起
         */
        HANG_UP("hang_up", "挂起"),
        ;

        private String code;
        private String desc;

        IN(String code, String desc) {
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

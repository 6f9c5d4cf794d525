/*
 * Lists the lifecycle states of a full-gift promotion, from draft through audit to running,
 * stopped or expired, each with a status string equal to its constant name and a description.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public enum  FullGiftStatusEnum {
        DRAFT("DRAFT","草稿"),
        WAIT_AUDIT("WAIT_AUDIT","待审核"),
        WAIT_RUN("WAIT_RUN","待执行"),
        RUNNING("RUNNING","执行中"),
        STOP("STOP","已终止"),
        EXPIRE("EXPIRE","已过期"),
        REJECT("REJECT", "审核不通过"),
        PASS("PASS","审核通过");
        private String status;
        private String desc;

        FullGiftStatusEnum(String status, String desc) {
                this.status = status;
                this.desc = desc;
        }

        public String getStatus() {
                return status;
        }

        /**
         * Each enum constant is a single shared instance, so this setter changes the status seen
         * by every user of that constant for the rest of the JVM's life. The same holds for
         * setDesc.
         */
        public void setStatus(String status) {
                this.status = status;
        }

        public String getDesc() {
                return desc;
        }

        public void setDesc(String desc) {
                this.desc = desc;
        }
}

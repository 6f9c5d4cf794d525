/*
 * The outer enum declares no constants and only groups the nested Status, whose five
 * dispatcher-order states (wait, finish, cancel, portion_wait, split) each carry a lowercase code.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsDisPatcherOrderEnum {
    ;

    public enum Status {
        WAIT("wait", "WAIT"),
        FINISH("finish", "FINISH"),
        CANCEL("cancel", "CANCEL"),
        PORTION_WAIT("portion_wait", "PORTION_WAIT"),
        SPLIT("split", "SPLIT");

        private final String code;
        private final String desc;

        Status(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }
}

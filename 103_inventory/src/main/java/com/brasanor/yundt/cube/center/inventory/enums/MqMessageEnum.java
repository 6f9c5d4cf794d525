/*
 * Outer enum with no constants that groups the nested Status, whose create and send outcomes carry
 * numeric-string type codes from "1" to "4".
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum MqMessageEnum {
    ;

    public enum Status {
        CREATE_SUCCESS("1"),
        CREATE_FAILED("2"),
        SEND_SUCCESS("3"),
        SEND_FAILED("4");

        private final String type;

        Status(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}

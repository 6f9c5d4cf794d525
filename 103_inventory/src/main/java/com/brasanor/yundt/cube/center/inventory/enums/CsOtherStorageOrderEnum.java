/*
 * The outer enum has no constants and only namespaces two nested enums for other storage orders,
 * the audit result and the in/out kind. Both store a lowercase code beside the uppercase name and
 * offer no lookup.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsOtherStorageOrderEnum {
    ;

    public enum AuditEnum {
        AUDIT_PASS("audit_pass", "AUDIT_PASS"),
        AUDIT_FAILED("audit_failed", "AUDIT_FAILED");

        private final String code;
        private final String desc;

        AuditEnum(String code, String desc) {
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

    /**
     * Besides plain in and out, this enum also lists allot_lose_efficacy, purchase_retreat and
     * inspection_qualified as values of the same kind.
     */
    public enum InOrOut {
        IN("in", "IN"),
        OUT("out", "OUT"),
        ALLOT_LOSE_EFFICACY("allot_lose_efficacy", "ALLOT_LOSE_EFFICACY"),
        PURCHASE_RETREAT("purchase_retreat", "PURCHASE_RETREAT"),
        INSPECTION_QUALIFIED("inspection_qualified", "INSPECTION_QUALIFIED");

        private final String code;
        private final String desc;

        InOrOut(String code, String desc) {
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

/*
 * Lists the states a B-side return order can take, each constant carrying one code string.
 */
package com.brasanor.yundt.cube.center.trade.api.constants.tob;

/**
 * B端退货单状态，code 存于退货单 returnStatus
 */
public enum ReturnStatusToBEnum {

    WAIT_AUDIT("WAIT_AUDIT"),
    WAIT_IN_STORAGE("WAIT_IN_STORAGE"),
    PART_IN_STORAGE("PART_IN_STORAGE"),
    ALL_IN_STORAGE("ALL_IN_STORAGE"),
    WAIT_REFUND("WAIT_REFUND"),
    PART_REFUND("PART_REFUND"),
    COMPLETE("COMPLETE"),
    CANCEL("CANCEL"),
    CLOSE("CLOSE");

    /**
     * Each code is spelled exactly as its constant's name, e.g. PART_REFUND holds "PART_REFUND",
     * so name() and getCode() give the same text.
     */
    private final String code;

    ReturnStatusToBEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

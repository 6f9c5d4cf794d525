/*
 * Sale order statuses behind the SaleOrderStatus interface, each pairing a code with a
 * description; two maps built from values() at class load let forCode and getCodeAndDesc look
 * codes up without scanning the constants.
 */
package com.ralrorix.dg.base.center.trade.constants;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum SecondSaleOrderStatusEnum implements SaleOrderStatus {
    WAIT_PICK_UNLOCK("WAIT_PICK_UNLOCK", "待配货未锁定"),
    WAIT_PICK_LOCK_UN_APPOINT("WAIT_PICK_LOCK_UN_APPOINT", "已锁定待指派"),
    PART_OUT_DELIVERY("PART_OUT_DELIVERY", "部分出库"),
    ALL_OUT_DELIVERY("ALL_OUT_DELIVERY", "全部出库"),
    ;

    private String code;

    private String desc;

    /**
     * Collectors.toMap throws on a duplicate key, so any new constant needs a code no other
     * constant uses, or class initialization fails.
     */
    public static final Map<String, SecondSaleOrderStatusEnum> CODE_LOOKUP =
            Arrays.stream(SecondSaleOrderStatusEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP =
            Arrays.stream(SecondSaleOrderStatusEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    SecondSaleOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for an unknown code instead of throwing, e.g. forCode("X") gives null.
     */
    public static SecondSaleOrderStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Returns the one shared static map whichever constant it is called on.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }
}

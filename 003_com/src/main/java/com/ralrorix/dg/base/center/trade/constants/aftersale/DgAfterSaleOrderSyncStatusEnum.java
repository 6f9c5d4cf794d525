/*
 * Tracks synchronization progress with three codes, ACCEPT, PROCESS and END, each equal to its
 * constant's name. The SaleOrderStatus getters expose code and description. Two maps built once at
 * class load serve forCode and getCodeAndDesc.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

import com.ralrorix.dg.base.center.trade.constants.SaleOrderStatus;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum DgAfterSaleOrderSyncStatusEnum implements SaleOrderStatus {

    ACCEPT("ACCEPT","已接收"),
    PROCESS("PROCESS","处理中"),
    END("END", "已处理完");

    private String code;
    /** 描述 */
    private String desc;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    DgAfterSaleOrderSyncStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * This map is built after the constants exist, because enum constants come first in static
     * initialization. toMap would throw IllegalStateException if two constants shared a code.
     */
    public static final Map<String, DgAfterSaleOrderSyncStatusEnum> CODE_LOOKUP = Arrays.stream(DgAfterSaleOrderSyncStatusEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static DgAfterSaleOrderSyncStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(DgAfterSaleOrderSyncStatusEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    public Map<String,String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

}

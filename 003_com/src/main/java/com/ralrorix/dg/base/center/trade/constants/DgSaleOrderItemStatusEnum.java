/*
 * Holds the two item states, cancelled and normal, whose codes equal their constant names, and
 * indexes them by code in static maps filled when the class loads.
 */
package com.ralrorix.dg.base.center.trade.constants;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum DgSaleOrderItemStatusEnum implements SaleOrderStatus {
    /**
     * 已取消
     */
    CANCEL("CANCEL", "已取消"),
    /**
     * 正常
     */
    NORMAL("NORMAL", "正常"),



    /**
     * Each map covers only this enum, so the NORMAL code it shares with the refund enums causes no
     * clash.
     */
    ;
    public static final Map<String, DgSaleOrderItemStatusEnum> CODE_LOOKUP = Arrays.stream(values()).collect(
            Collectors.toMap( thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(values()).collect(
            Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));
    @Override
    public String getCode() {
        return code;
    }
    @Override
    public String getDesc() {
        return desc;
    }

    private String code;
    private String desc;

    DgSaleOrderItemStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null rather than throwing for any code other than "CANCEL" or "NORMAL". Matching is
     * case-sensitive.
     */
    public static DgSaleOrderItemStatusEnum forCode(String code){
        return CODE_LOOKUP.get(code);
    }

    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

}

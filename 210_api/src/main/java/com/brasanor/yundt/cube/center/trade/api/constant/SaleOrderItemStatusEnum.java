/*
 * Two line-item states, CANCEL and NORMAL, exposed through SaleOrderStatus, with static maps from
 * code to constant and from code to description built once when the enum loads.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum SaleOrderItemStatusEnum implements SaleOrderStatus {
    /**
     * 已取消
     */
    CANCEL("CANCEL", "已取消"),

    /**
     * 正常
     */
    NORMAL("NORMAL", "正常");

    private String code;
    private String desc;
    public static final Map<String, SaleOrderItemStatusEnum> CODE_LOOKUP = Arrays.stream(SaleOrderItemStatusEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(SaleOrderItemStatusEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    SaleOrderItemStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Lookup goes through CODE_LOOKUP, so "CANCEL" gives CANCEL but "cancel" or an unlisted code
     * yields null, not an exception.
     */
    public static SaleOrderItemStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Returns the same static map whichever constant it is called on.
     */
    public Map<String, String> getCodeAndDesc(){
        return CODE_DESC_MAP;
    }
}

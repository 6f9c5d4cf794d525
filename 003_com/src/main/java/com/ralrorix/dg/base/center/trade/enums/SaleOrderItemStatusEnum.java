/*
 * Gives the sale order item statuses, cancelled and normal, as codes with descriptions. It
 * implements the same SaleOrderStatus interface as SaleOrderStatusEnum through getCode and
 * getDesc. Code-to-constant and code-to-description maps are built once when the class loads.
 */
package com.ralrorix.dg.base.center.trade.enums;

import com.ralrorix.dg.base.center.trade.constants.SaleOrderStatus;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum SaleOrderItemStatusEnum implements SaleOrderStatus{

    CANCEL("CANCEL", "已取消"),
    NORMAL("NORMAL", "正常"),

    ;


    private String code;
    private String desc;
    /**
     * toMap throws on duplicate keys, so adding a constant with an existing code would make class
     * loading fail.
     */
    public static final Map<String, SaleOrderItemStatusEnum> CODE_LOOKUP = Arrays.stream(
            values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(
            values()).collect(Collectors.toMap(thisEnum -> thisEnum.code,
            thisEnum -> thisEnum.desc));

    /**
     * @return the code
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * @return the desc
     */
    @Override
    public String getDesc() {
        return desc;
    }


    SaleOrderItemStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for an unknown code. For example, forCode("NORMAL") gives NORMAL, but
     * forCode("WAIT_CHECK") gives null even though that code exists in SaleOrderStatusEnum.
     */
    public static SaleOrderItemStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Returns the one shared map regardless of which constant it is called on.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }
}

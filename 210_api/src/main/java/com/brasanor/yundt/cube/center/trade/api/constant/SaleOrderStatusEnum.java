/*
 * Twelve order states whose codes match their constant names, implementing SaleOrderStatus so
 * callers can read code and description without knowing the concrete enum. Static maps built from
 * values() serve lookups by code.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * <p>
 * 	订单状态
 * </p>
 *
 */
public enum SaleOrderStatusEnum implements SaleOrderStatus {

    /**
     * 待确认
     */
    WAIT_CHECK("WAIT_CHECK", "待确认"),

    /**
     * 待配货
     */
    WAIT_PICK("WAIT_PICK", "待配货"),

    /**
     * 待发货
     */
    WAIT_DELIVERY("WAIT_DELIVERY", "待发货"),

    /**
     * 已完成
     */
    COMPLETE("COMPLETE", "已完成"),

    RECEIVED("RECEIVED", "已签收"),

    /**
     * 已取消
     */
    CANCEL("CANCEL", "已取消"),

    /**
     * 已完结
     */
    FINISH("FINISH", "已完结"),

    SPLIT("SPLIT", "被拆分"),

    CANCELING("CANCELING", "取消中"),

    OBSOLETE("OBSOLETE", "已作废"),

    /**
     * 待客服审核
     */
    WAIT_CUSTOMER_AUDIT("WAIT_CUSTOMER_AUDIT", "待客服审核"),

    /**
     * 待商务审核
     */
    WAIT_BUSINESS_AUDIT("WAIT_BUSINESS_AUDIT", "待商务审核");

    private String code;
    private String desc;
    /**
     * These initialisers run after every constant is constructed, which is why values() is
     * complete here; a duplicate code would make toMap throw and the enum would fail to load.
     */
    public static final Map<String, SaleOrderStatusEnum> CODE_LOOKUP = Arrays.stream(SaleOrderStatusEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(SaleOrderStatusEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    SaleOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Because each code equals its name, this acts like valueOf but returns null for an unknown
     * code instead of throwing.
     */
    public static SaleOrderStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    public Map<String, String> getCodeAndDesc(){
        return CODE_DESC_MAP;
    }
}

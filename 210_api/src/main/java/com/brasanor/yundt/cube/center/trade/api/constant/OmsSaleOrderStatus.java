/*
 * Lists every sale order status code with its Chinese description. At class load it builds two
 * lookup maps from them, code to constant and code to description, so forCode and getCodeAndDesc
 * answer without scanning values(). Unlike the enumOf methods in the sibling enums, an unknown
 * code yields null instead of an exception.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum OmsSaleOrderStatus implements SaleOrderStatus {
    CREATED("CREATED", "初始化创建"),
    DRAFT("DRAFT", "草稿"),
    WAIT_CUSTOMER_AUDIT("WAIT_CUSTOMER_AUDIT", "待客审"),
    WAIT_BUSINESS_AUDIT("WAIT_BUSINESS_AUDIT", "待商审"),
    WAIT_CHECK("WAIT_CHECK", "待确认"),
    WAIT_PICK("WAIT_PICK", "待配货"),
    WAIT_PICK_UNLOCK("WAIT_PICK_UNLOCK", "待配货未锁定"),
    WAIT_WAREHOUSE_SOURCE("WAIT_WAREHOUSE_SOURCE", "待仓库寻源"),
    WAIT_LOCK_INVENTORY("WAIT_LOCK_INVENTORY", "待锁定"),
    WAIT_LOGISTICS_SOURCE("WAIT_LOGISTICS_SOURCE", "待物流寻源"),
    WAIT_ASSIGN("WAIT_ASSIGN", "待指派"),
    WAIT_DELIVERY("WAIT_DELIVERY", "待发货"),
    DELIVERED("DELIVERED", "已发货"),
    DELIVERY_PART("DELIVERY_PART", "部分发货"),
    DELIVERY_ALL("DELIVERY_ALL", "全部发货"),
    COMPLETE("COMPLETE", "已完成"),
    RECEIVED("RECEIVED", "已签收"),
    CANCEL("CANCEL", "已取消"),
    FINISH("FINISH", "已完结"),
    SPLIT("SPLIT", "被拆分"),
    CANCELING("CANCELING", "取消中"),
    OBSOLETE("OBSOLETE", "已作废")
    ;

    private String code;

    private String desc;

    OmsSaleOrderStatus(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Built after all constants exist. Collectors.toMap throws IllegalStateException on a repeated
     * key, so adding a constant with an existing code makes the enum fail to initialize.
     */
    public static final Map<String, OmsSaleOrderStatus> CODE_LOOKUP = Arrays.stream(values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    /**
     * An unknown code returns null, for example forCode("PAID"), so callers must check the result.
     */
    public static OmsSaleOrderStatus forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Returns the one shared static map, whichever constant it is called on.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }
}

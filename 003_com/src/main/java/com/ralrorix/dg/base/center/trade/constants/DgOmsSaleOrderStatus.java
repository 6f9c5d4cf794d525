/*
 * Sales order statuses that implement SaleOrderStatus through getCode and getDesc. Two static maps
 * built from values() serve code lookups. forCode returns null for an unknown code, and
 * getCodeAndDesc hands every constant the same code-to-description map.
 */
package com.ralrorix.dg.base.center.trade.constants;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum DgOmsSaleOrderStatus implements SaleOrderStatus {

    CREATED("CREATED", "初始化创建"),
    DRAFT("DRAFT", "草稿"),
    WAIT_CUSTOMER_AUDIT("WAIT_CUSTOMER_AUDIT", "待客审"),
    WAIT_BUSINESS_AUDIT("WAIT_BUSINESS_AUDIT", "待商审"),
    WAIT_CHECK("WAIT_CHECK", "待确认"),
    WAIT_PICK("WAIT_PICK", "待配货"),
    LACK("LACK", "缺货"),
    PICKED("PICKED", "已配货"),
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
    SPLIT("SPLIT","已拆分"),
    SPLIT_CANCELING("SPLIT_CANCELING","拆分取消中"),
    CANCELING("CANCELING","取消中"),
    OBSOLETE("OBSOLETE", "已作废"),
    ;

    private String code;
    private String desc;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }


    DgOmsSaleOrderStatus(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Java initializes the enum constants before static fields declared after them, so values() is
     * complete here. toMap throws IllegalStateException on a repeated key, so a new constant
     * reusing an existing code would make class initialization fail.
     */
    public static final Map<String, DgOmsSaleOrderStatus> CODE_LOOKUP = Arrays.stream(DgOmsSaleOrderStatus.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    /**
     * Built the same way as CODE_LOOKUP and shared by all constants through getCodeAndDesc.
     */
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(DgOmsSaleOrderStatus.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    /**
     * A plain map lookup with no exception: forCode("LACK") gives LACK, while "lack" or an unknown
     * code gives null.
     */
    public static DgOmsSaleOrderStatus forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * An instance method that ignores its receiver and returns the shared static map. For example,
     * WAIT_PICK.getCodeAndDesc().get("LACK") gives LACK's description.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }
}

/*
 * Defines the lifecycle states of a sale order, from creation and drafting through audits,
 * sourcing, locking, picking and delivery to completion, cancellation or voiding; each code is an
 * upper-case string equal to the constant's name. It implements the code and description accessors
 * of SaleOrderStatus, and two static maps built at class load serve lookups by code. Declaration
 * order carries no meaning, and nothing in this enum restricts which status may follow another.
 */
package com.ralrorix.dg.base.center.trade.constants;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 销售单状态
 */
public enum DgSaleOrderStatusEnum implements SaleOrderStatus {
    /**
     * 初始化创建
     */
    CREATED("CREATED", "初始化创建"),
    /**
     * 草稿
     */
    DRAFT("DRAFT", "草稿"),
    /**
     * 缺货
     */
    LACK("LACK", "缺货"),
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
    /**
     * 已签收
     */
    RECEIVED("RECEIVED", "已签收"),
    /**
     * 已取消
     */
    CANCEL("CANCEL", "已取消"),
    /**
     * 已完结
     */
    FINISH("FINISH", "已完结"),

    /**
     * 被拆分
     */
    SPLIT("SPLIT", "被拆分"),

    /**
     * 取消中
     */
    CANCELING("CANCELING", "取消中"),

    /**
     * 已作废
     */
    OBSOLETE("OBSOLETE", "已作废"),

    /**
     * 待客服审核
     */
    WAIT_CUSTOMER_AUDIT("WAIT_CUSTOMER_AUDIT", "待客服审核"),
    /**
     * 待商务审核
     */
    WAIT_BUSINESS_AUDIT("WAIT_BUSINESS_AUDIT", "待商务审核"),
    /**
     * 已配货
     */
    PICKED("PICKED", "已配货"),

    /**
     * 待配货未锁定
     */
    WAIT_PICK_UNLOCK("WAIT_PICK_UNLOCK", "待配货未锁定"),

    /**
     * 待仓库寻源
     */
    WAIT_WAREHOUSE_SOURCE("WAIT_WAREHOUSE_SOURCE", "待仓库寻源"),

    /**
     * 待锁定
     */
    WAIT_LOCK_INVENTORY("WAIT_LOCK_INVENTORY", "待锁定"),

    /**
     * 待物流寻源
     */
    WAIT_LOGISTICS_SOURCE("WAIT_LOGISTICS_SOURCE", "待物流寻源"),

    /**
     * 待指派
     */
    WAIT_ASSIGN("WAIT_ASSIGN", "待指派"),


    /**
     * 已发货
     */
    DELIVERED("DELIVERED", "已发货"),

    /**
     * 部分发货
     */
    DELIVERY_PART("DELIVERY_PART", "部分发货"),

    /**
     * 全部发货
     */
    DELIVERY_ALL("DELIVERY_ALL", "全部发货"),

    /**
     * 拆分取消中
     */
    SPLIT_CANCELING("SPLIT_CANCELING", "拆分取消中"),
    /**
     * The trailing comma before this semicolon lets new states be appended here. A duplicate code
     * would make Collectors.toMap throw and the class fail to initialise.
     */
    ;

    public static final Map<String, DgSaleOrderStatusEnum> CODE_LOOKUP = Arrays.stream(values()).collect(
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

    DgSaleOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Uses a hash lookup instead of a scan. For example, forCode("WAIT_PICK") returns WAIT_PICK,
     * while "wait_pick" or any unknown code returns null.
     */
    public static DgSaleOrderStatusEnum forCode(String code){
        return CODE_LOOKUP.get(code);
    }

    /**
     * Although this is an instance method, it returns the static table, which is identical for
     * every constant.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

}

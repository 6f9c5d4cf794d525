/*
 * Lists the order trade statuses; each has a code equal to its constant name and a Chinese display
 * name. The enum also converts raw status strings to constants, codes or names. fromCode is the
 * single lookup that toCode and toName build on. TCBJ_STATUS groups a subset of the codes into a
 * shared list.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.enums;

import com.google.common.collect.Lists;

import java.util.List;

public enum OrderTradeStatusEnum {

    /**
     * 草稿
     */
    DRAFT("DRAFT", "草稿"),
    /**
     * 待支付
     */
    WAIT_PAY("WAIT_PAY", "待支付"),
    /**
     * 部分支付
     */
    PART_PAY("PART_PAY", "部分支付"),
    /**
     * 完成支付
     */
    PAYED("PAYED", "完成支付"),
    /**
     * 待审核
     */
    WAIT_CS_AUDIT("WAIT_CS_AUDIT", "待业务审核"),
    /**
     * 待财务审核
     */
    WAIT_FINANCE_AUDIT("WAIT_FINANCE_AUDIT", "待财务审核"),
    /**
     * 待发货
     */
    WAIT_DELIVERY("WAIT_DELIVERY", "待发货"),

    /**
     * 部分发货
     */
    PART_DELIVERY("PART_DELIVERY", "部分发货"),

    /**
     * 已发货
     */
    ALL_DELIVERY("ALL_DELIVERY", "已发货"),

    /**
     * 待出库
     */
    WAIT_OUT_STORAGE("WAIT_OUT_STORAGE", "待发货"),
    /**
     * 部分出库
     */
    PART_OUT_STORAGE("PART_OUT_STORAGE", "部分出库"),

    /**
     * 已出库
     */
    ALL_OUT_STORAGE("ALL_OUT_STORAGE", "已出库"),

    /**
     * 部分签收
     */
    PART_CONFIRM("PART_CONFIRM", "部分签收"),

    /**
     * 已签收
     */
    CONFIRM("CONFIRM", "已签收"),

    /**
     * 取消
     */
    CANCEL("CANCEL", "取消"),


    /**
     * 审核通过
     */
    AUDIT_SUCCESS("AUDIT_SUCCESS", "审核通过"),
    /**
     * 审核不通过
     */
    AUDIT_FAIL("AUDIT_FAIL", "审核不通过"),
    /**
     * 已完成
     */
    FINISH("FINISH", "已完成"),
    /**
     * 待签收
     */
    WAIT_RECEIVE("WAIT_RECEIVE", "待签收"),
    /**
     * 已关闭
     */
    CLOSE("CLOSE", "已关闭"),
    ;

    OrderTradeStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    private final String code;

    private final String name;

    /**
     * Static fields of an enum are initialised after its constants, so each getCode call here
     * already sees its code. The list holds 12 of the 20 codes. It leaves out the four partial
     * states, PAYED, WAIT_DELIVERY and the two audit results. It is a mutable ArrayList held in a
     * public field, so any caller that adds or removes entries changes it for all readers.
     */
    public static final List<String> TCBJ_STATUS = Lists.newArrayList(
            DRAFT.getCode(),
            WAIT_PAY.getCode(),
            WAIT_CS_AUDIT.getCode(),
            WAIT_FINANCE_AUDIT.getCode(),
            WAIT_OUT_STORAGE.getCode(),
            ALL_OUT_STORAGE.getCode(),
            CONFIRM.getCode(),
            CANCEL.getCode(),
            FINISH.getCode(),
            WAIT_RECEIVE.getCode(),
            CLOSE.getCode(),
            ALL_DELIVERY.getCode());

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }


    public static OrderTradeStatusEnum fromCode(String status) {
        for (OrderTradeStatusEnum typeEnum : OrderTradeStatusEnum.values()) {
            // Exact, case-sensitive match. Because equals is called on the constant's code, a null
            // status matches nothing and returns null, and so does "wait_pay".
            if (typeEnum.getCode().equals(status)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * 获取code
     *
     * @param status
     * @return
     */
    public static String toCode(String status) {
        OrderTradeStatusEnum newEnum = OrderTradeStatusEnum.fromCode(status);
        // Each code equals the string it matched, so this returns the input unchanged when it is a
        // known code and null otherwise. It works as a validity filter.
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * 获取name
     *
     * @param status
     * @return
     */
    public static String toName(String status) {
        OrderTradeStatusEnum newEnum = OrderTradeStatusEnum.fromCode(status);
        // Falls back to the raw input instead of null, so an unknown status such as "FOO" is
        // returned as "FOO", and null stays null.
        return newEnum == null ? status : newEnum.getName();
    }
}

/*
 * Lists return order statuses with a numeric code, a name equal to the constant and a Chinese
 * message, and converts a status name into its code or back into its name. Every lookup goes by
 * name, which is unique, while codes repeat: REPLENISH and AUDITING both carry 1, WAIT_AUDIT and
 * CLOSE both carry 15, and FINISH and FINISHED share the same message.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import java.util.Arrays;

/**
 * 退货单退货状态
 */
public enum ReturnStatusEnum {
    INIT( 0, "INIT", "初始化"),
    REPLENISH( 1, "REPLENISH", "待补充申请材料"),
    WAIT_AUDIT( 15, "WAIT_AUDIT", "待审核"),
    AUDITING( 1, "AUDITING", "审核中"),
    AUDIT_PASS( 3, "AUDIT_PASS", "审核通过"),
    AUDIT_REJECT( 30, "AUDIT_REJECT", "审核不通过"),
    RETURNING( 4, "RETURNING", "待接收退回物品"),
    RETURNED( 5, "RETURNED", "已接收退回物品"),
    WAIT_REFUND( 6, "WAIT_REFUND", "待退款"),
    REFUNDING( 7, "REFUNDING", "退款中"),
    CANCEL( 199, "CANCEL", "退货已撤回"),
    FINISH( 200, "FINISH", "已完成"),
    REJECT( 201, "REJECT", "拒绝退货申请"),
    TO_RECEIVE( 9, "TO_RECEIVE", "待收货"),
    TO_ACCEPTANCE( 10, "TO_ACCEPTANCE", "待验收"),
    PARTIAL_ACCEPTED( 11, "PARTIAL_ACCEPTED", "部分验收"),
    ACCEPTED( 12, "ACCEPTED", "已验收"),
    FINISHED( 13, "FINISHED", "已完成"),
    CANCELED( 14, "CANCELED", "已取消"),
    CLOSE( 15, "CLOSE", "已关闭");

    private final Integer code;
    private final String name;
    private final String msg;

    ReturnStatusEnum(Integer code, String name, String msg) {
        this.code = code;
        this.name = name;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public static ReturnStatusEnum getByName(String name) {
        return Arrays.stream(values()).filter(tradeEnum -> tradeEnum.getName().equals(name)).findFirst().orElse(null);
    }

    /**
     * Maps a name to its code, e.g. "AUDIT_PASS" gives 3; an unknown or null name gives null.
     */
    public static Integer toCode(String status) {
        ReturnStatusEnum returnStatus = ReturnStatusEnum.getByName(status);
        return returnStatus == null ? null : returnStatus.getCode();
    }

    /**
     * Returns the matched name, which equals the input, or null, so it serves as a check that the
     * name exists.
     */
    public static String toName(String status) {
        ReturnStatusEnum returnStatus = ReturnStatusEnum.getByName(status);
        return returnStatus == null ? null : returnStatus.getName();
    }
}

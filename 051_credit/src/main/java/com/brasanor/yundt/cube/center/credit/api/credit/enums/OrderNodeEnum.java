/*
 * Lists the order lifecycle nodes; each has a type string equal to its constant name, a short code
 * label and a longer description. getType and getDesc find a constant by those strings, and toType
 * checks a node string against the list.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

public enum OrderNodeEnum {

    SUBMIT_ORDER("SUBMIT_ORDER", "订单提交", "订单提交"),
    SERVICE_AUDIT("SERVICE_AUDIT", "客服审核", "客服审核通过"),
    FINANCE_AUDIT("FINANCE_AUDIT", "财务审核", "财务审核通过"),

    CREATE_DELIVERY("CREATE_DELIVERY", "创建发货单", "创建发货单"),
    CONFIRM_DELIVERY("CONFIRM_DELIVERY", "确认发货", "确认发货"),

    CANCEL_ORDER("CANCEL_ORDER", "取消订单", "取消订单"),

    SERVICE_REJECT("SERVICE_REJECT", "客服审核驳回", "客服审核驳回"),
    FINANCE_REJECT("FINANCE_REJECT", "财务审核驳回", "财务审核驳回"),
    CANCEL_DELIVERY("CANCEL_DELIVERY", "取消发货单", "取消发货单"),
    REJECT_GOODS("REJECT_GOODS", "拒绝签收", "拒绝签收"),
    REFUND("REFUND", "退款", "退款"),
    COLLECTION("COLLECTION", "收款", "客户回款");

    /**
     * Each constant sets type to its own name, so getType("REFUND") and valueOf("REFUND") find the
     * same constant. The difference is that getType returns null where valueOf would throw.
     */
    private String type;

    private String code;

    private String desc;

    OrderNodeEnum(String type, String code, String desc) {

        this.type = type;
        this.code = code;
        this.desc = desc;
    }

    public static OrderNodeEnum getType(String type) {
        for (OrderNodeEnum value : values()) {
            if (value.getType().equals(type)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Matches on desc, not code. For most nodes the two are equal, but for SERVICE_AUDIT,
     * FINANCE_AUDIT and COLLECTION they differ, so passing their code returns null.
     */
    public static OrderNodeEnum getDesc(String desc) {
        for (OrderNodeEnum value : values()) {
            if (value.getDesc().equals(desc)) {
                return value;
            }
        }
        return null;
    }

    public static String toType(String node) {
        OrderNodeEnum type = getType(node);
        return type == null ? null : type.getType();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

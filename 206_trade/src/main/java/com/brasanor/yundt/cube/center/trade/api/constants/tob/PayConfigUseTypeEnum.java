/*
 * Names the payment configuration keys; each constant's type string equals its constant name and
 * comes with a display description.
 */
package com.brasanor.yundt.cube.center.trade.api.constants.tob;

public enum PayConfigUseTypeEnum {
    PAY_TYPE_SORT("PAY_TYPE_SORT", "支付方式排序"),
    PAY_GROUP_FLAG("PAY_GROUP_FLAG", "组合支付开关"),
    PAY_MUTEX_RULE_FLAG("PAY_MUTEX_RULE_FLAG", "互斥组合支付开关"),
    PAY_MUTEX_RULES("PAY_MUTEX_RULES", "互斥组合类型规则"),
    PAY_TYPE_REFUND_FLAG("PAY_TYPE_REFUND_FLAG", "组合支付退款优先级 - 是否自定义"),
    PAY_TYPE_REFUND_SORT("PAY_TYPE_REFUND_SORT", "组合支付退款优先级 - 自定义"),
    PAY_TYPE_REFUND_DEFAULT_SORT("PAY_TYPE_REFUND_DEFAULT_SORT", "组合支付退款优先级 - 系统默认")
    ;

    private String type;

    private String desc;

    PayConfigUseTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Exposes the type string; there is no getType accessor, so callers read it here.
     */
    public String code() {
        return type;
    }

    /**
     * Replaces the string on the shared constant, so later code() calls everywhere return the new
     * value.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

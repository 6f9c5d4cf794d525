/*
 * Two ways of handling activities whose conditions fail: code 1 stops execution with an exception,
 * while code 2 drops the failing activity and goes on with the rest. These are the same codes as
 * the ValidType constants.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

public enum ConditionValidTypeEnum {
    /**
     * 抛异常
     */
    THROW_EXCEPTION(1,"抛异常,出现异常中断执行"),
    /**
     * 不抛异常
     */
    NO_THROW_EXCEPTION(2,"不抛异常,不满足条件的活动移除,依次执行每个活动");

    /**
     * A boxed Integer; compare it with equals. No method here maps a code back to a constant.
     */
    private Integer type;
    private String desc;

    ConditionValidTypeEnum(Integer type,String desc) {
        this.type = type;
        this.desc = desc;
    }
    public Integer getType() {
        return type;
    }
    public String getDesc() {
        return desc;
    }
}

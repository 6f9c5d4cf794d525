/*
 * Numbers the two kinds of scheduled member jobs: 1 deducts expired growth value and 2 clears
 * expired points.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

/**
 * 会员调度任务类型
 *
 */
public enum MemberSchedulerTaskTypeEnum {

    /**1 成长值到期扣减任务；2 积分到期清理任务;  */
    TYPE_MATURITY_GROWTH(1, "成长值到期扣减任务"),

    TYPE_MATURITY_POINT(2, "积分到期清理"),
    ;

    private final Integer code;
    private final String description;

    /**
     * Returns true only for 1 or 2. Null and every other value give false.
     */
    public static Boolean isContain(Integer code) {
        for (MemberSchedulerTaskTypeEnum enum1 : MemberSchedulerTaskTypeEnum.values()) {
            if (enum1.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

    MemberSchedulerTaskTypeEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

}

/*
 * Defines the five rebate order statuses, each with a String code and a label, and maps a stored
 * code back to its constant through getByCode.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Arrays;

/**
 * @Description 返利单状态枚举类
 */
public enum RebateOrderStatusEnum {


    WAIT_AUDIT("WAIT_AUDIT","待审核"),
    AUDIT_REJECT("AUDIT_REJECT","审核不通过"),
    WAIT_ISSUE("WAIT_ISSUE","待发放"),
    ISSUED("ISSUED","生效中"),
    EXPIRED("EXPIRED", "已失效")
    ;

    private String code;
    private String desc;

    RebateOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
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

    /**
     * Each code equals its constant's name, so getByCode("ISSUED") returns ISSUED. Matching is
     * exact and case-sensitive, and an unknown or null code returns null.
     */
    public static RebateOrderStatusEnum getByCode(String code) {
        return Arrays.stream(RebateOrderStatusEnum.values()).filter(bean -> (bean.getCode() + "").equals(code))
                .findFirst().orElse(null);
    }


}

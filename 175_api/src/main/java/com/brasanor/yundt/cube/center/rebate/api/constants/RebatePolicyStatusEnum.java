/*
 * Defines the rebate policy statuses, each as a String code plus a label, with getByCode turning a
 * stored code back into a constant.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Arrays;

/**
 * @Description 返利政策模块状态枚举类
 */
@SuppressWarnings("ALL")
public enum RebatePolicyStatusEnum {
    /**
     * 生效中
     */
    EFFECT("EFFECT","生效中"),
    /**
     * 待审核
     */
    WAIT_AUDIT("WAIT_AUDIT","待审核"),

    /**
     * 待生效
     */
    WAIT_TAKE_EFFECT("WAIT_TAKE_EFFECT","待生效"),
    /**
     * 已失效
     */
    EXPIRED("EXPIRED","已失效"),
    /**
     * 已作废
     */
    INVALID("INVALID","已作废"),
    /**
     * 审核不通过
     */
    AUDIT_REJECT("AUDIT_REJECT","审核不通过"),
    /**
     * 草稿
     */
    DRAFT("DRAFT","草稿"),

    /**
     * 审核通过(待生效 、生效中、已失效)
     */
    AUDIT_PASS("AUDIT_PASS","审核通过(待生效 、生效中、已失效)")
    ;

    /**
     * AUDIT_PASS has a code of its own, so resolving "AUDIT_PASS" gives that constant rather than
     * any of the three statuses its label lists.
     */
    private String code;
    private String desc;

    RebatePolicyStatusEnum(String code, String desc) {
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
     * A linear scan over values() that appends "" to each code before equals. Since each code is
     * the constant's own name, getByCode("DRAFT") returns DRAFT, while lowercase, unknown or null
     * input returns null.
     */
    public static RebatePolicyStatusEnum getByCode(String code) {
        return Arrays.stream(RebatePolicyStatusEnum.values()).filter(bean -> (bean.getCode() + "").equals(code))
                .findFirst().orElse(null);
    }
}

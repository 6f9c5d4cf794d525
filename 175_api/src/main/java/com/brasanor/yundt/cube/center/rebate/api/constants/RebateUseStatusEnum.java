/*
 * Marks a usable rebate detail as enabled (1) or disabled (0). The status number is exposed
 * through getType and setType, and getByCode maps a number back to a constant.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Arrays;

/**
 * @Description 可用返利明细状态枚举类
 */
public enum RebateUseStatusEnum {
    /**
     * 启用
     */
    ENABLE(1,"启用"),
    /**
     * 停用
     */
    DISABLE(0,"停用"),
    ;

    private Integer status;
    private String desc;

    RebateUseStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getType() {
        return status;
    }

    public void setType(Integer type) {
        this.status = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Calls equals on each constant's status, so a null argument returns null instead of throwing,
     * as does any number other than 0 or 1.
     */
    public static RebateUseStatusEnum getByCode(Integer status) {
        return Arrays.stream(RebateUseStatusEnum.values()).filter(bean -> bean.getType().equals(status))
                .findFirst().orElse(null);
    }
}

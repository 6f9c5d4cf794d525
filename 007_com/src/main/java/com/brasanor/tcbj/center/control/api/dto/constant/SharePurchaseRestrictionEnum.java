/*
 * Has one constant, NO_SHARE with code 0, exposed with its label through getType and getDesc.
 */
package com.brasanor.tcbj.center.control.api.dto.constant;

/**
 * 区域内客户是否共享限购量：0-不共享(每个客户独享限购量)
 */
public enum SharePurchaseRestrictionEnum {

    NO_SHARE(0, "不共享");

    private final Integer type;

    private final String desc;

    SharePurchaseRestrictionEnum(Integer type, String desc) {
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

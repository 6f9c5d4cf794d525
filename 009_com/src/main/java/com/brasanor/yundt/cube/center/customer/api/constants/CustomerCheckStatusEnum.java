/*
 * Holds the binding status of store assessment relations, with 0 meaning not bound and 1 meaning
 * bound, and converts a stored status back into a constant.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

import java.util.Arrays;

/**
 * 门店考核关系绑定状态
 */
public enum CustomerCheckStatusEnum {

    NOT_BOUND(0, "未绑定"),
    BOUND(1, "已绑定");

    private final Integer status;
    private final String desc;

    CustomerCheckStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * For example, enumOfStatus(1) returns BOUND. A null or unlisted value such as 2 returns null
     * rather than throwing.
     */
    public static CustomerCheckStatusEnum enumOfStatus(Integer status) {
        return Arrays.stream(values()).filter(e -> e.getStatus().equals(status)).findFirst().orElse(null);
    }
}

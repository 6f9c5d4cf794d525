/*
 * Status values written back to CSP for claim orders; for all three constants the type string
 * equals the constant name, so name() and getType() return the same text.
 */
package com.brasanor.tcbj.center.openapi.common.csp.constant;

/**
 * CSP 物流商索赔订单状态（回写 CSP 的状态）
 */
public enum CspClaimOrderStatusEnum {

    WAIT_BUSINESS_REVIEW("WAIT_BUSINESS_REVIEW", "待商务审核"),
    WAREHOUSE_APPROVE("WAREHOUSE_APPROVE", "仓库审核通过"),
    DENIED("DENIED", "已驳回");

    private final String type;

    private final String desc;

    CspClaimOrderStatusEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}

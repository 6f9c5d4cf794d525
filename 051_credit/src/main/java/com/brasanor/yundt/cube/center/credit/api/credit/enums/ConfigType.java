/*
 * Maps each account configuration kind to the account-table column that stores it, plus a numeric
 * type and a label. getType and getDesc each scan values() in order and return null when nothing
 * matches, so callers must check the result before using it.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 账户配置类型（code 为账户表的列）
 */
public enum ConfigType {
    DIM1("dim1_id", 1, "维度1"),
    DIM2("dim2_id", 2, "维度2"),
    DIM3("dim3_id", 3, "维度3"),
    CREDIT_TERM("credit_term_model_id", 4, "账期模型"),
    LIMIT("quota_strategy_id", 5, "额度策略"),
    OVERDUE("overdue_strategy_id", 6, "逾期策略");

    private final String code;
    private final Integer type;
    private final String desc;

    ConfigType(String code, Integer type, String desc) {
        this.code = code;
        this.type = type;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static ConfigType getType(Integer type) {
        for (ConfigType e : values()) {
            // Calling equals on the constant's own value means a null argument matches nothing and
            // ends in null rather than an exception.
            if (e.getType().equals(type)) {
                return e;
            }
        }
        return null;
    }

    public static ConfigType getDesc(String desc) {
        for (ConfigType e : values()) {
            if (e.getDesc().equals(desc)) {
                return e;
            }
        }
        return null;
    }

}

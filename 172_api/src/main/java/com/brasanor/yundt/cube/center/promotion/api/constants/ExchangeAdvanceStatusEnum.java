/*
 * Lists the states of an exchange advance as Integer codes 1 to 6, each with a Chinese label.
 * forStatus maps a stored code back to its constant.
 */
package com.brasanor.yundt.cube.center.promotion.api.constants;

/**
 * <p>换购预支-状态枚举</p>
 */
public enum ExchangeAdvanceStatusEnum {
    WAIT_GRANT(1, "待发放"),
    WAIT_RETURN(2, "待归还"),
    ALREADY_RETURN(3, "已归还"),
    NO_NEED_RETURN(4, "无需归还"),
    GRANT_FAIL(5, "发放失败"),
    BACK_FAIL(6,"归还失败");

    private ExchangeAdvanceStatusEnum(Integer status, String value) {
        this.status = status;
        this.value = value;
    }

    /**
     * Scans in declaration order and returns null for a null or unknown status, so callers must
     * handle the missing case. For example, 5 returns GRANT_FAIL.
     */
    public static ExchangeAdvanceStatusEnum forStatus(Integer status) {
        for (ExchangeAdvanceStatusEnum value : ExchangeAdvanceStatusEnum.values()) {
            if(value.getStatus().equals(status)) {
                return value;
            }
        }
        return null;
    }

    private Integer status;
    private String value;

    public Integer getStatus() {
        return status;
    }

    public String getValue() {
        return value;
    }
}

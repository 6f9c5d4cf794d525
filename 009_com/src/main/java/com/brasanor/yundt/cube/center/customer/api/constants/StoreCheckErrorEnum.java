/*
 * Keeps the error message template for an existing store assessment relation. Its two %s slots
 * take the business line and the dealer, in that order.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

/**
 * 门店考核关系校验错误
 */
public enum StoreCheckErrorEnum {

    IS_EXIT_STORE_CHECK_RELATION("门店已存在%s业务线经销商[%s]的考核关系");

    private final String desc;

    StoreCheckErrorEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}

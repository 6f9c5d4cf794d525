/*
 * Seckill errors, each with a fixed message; only insufficient stock is defined.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.enums;

/**
 * 秒杀错误
 */
public enum SeckillErrorEnum {

    STOCK_NOT_ENOUGH("秒杀库存不足");

    private final String msg;

    SeckillErrorEnum(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}

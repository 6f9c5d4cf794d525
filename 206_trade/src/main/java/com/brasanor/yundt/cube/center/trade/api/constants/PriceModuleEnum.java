/*
 * Two pricing modules whose strategy strings equal their constant names, so getStrategy and name()
 * give the same text.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 取价模块，strategy 为取价实现（ISkuPriceService）的 bean 名
 */
public enum PriceModuleEnum {

    PRICE_CENTER("PRICE_CENTER"),
    TCBJ("TCBJ");

    private final String strategy;

    PriceModuleEnum(String strategy) {
        this.strategy = strategy;
    }

    public String getStrategy() {
        return strategy;
    }
}

/*
 * Purchase-limit granularity: 0 applies a limit per SPU, 1 per SKU.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.constants.enums;

public enum ItemLimitLevel {

    /**
     * SPU级别
     */
    SPU(0),

    /**
     * SKU级别
     */
    SKU(1);

    private Integer level;

    ItemLimitLevel(Integer level){
        this.level = level;
    }

    public Integer getLevel() {
        return level;
    }
}

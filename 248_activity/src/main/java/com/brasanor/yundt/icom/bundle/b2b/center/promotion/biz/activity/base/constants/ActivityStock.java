/*
 * Interface fields are implicitly public static final, giving two shared boxed Long stock
 * sentinels.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.base.constants;

public interface ActivityStock {
    /**
     * 不限制库存
     */
    Long NO_LIMIT_STOCK = -1L;

    /**
     * 初始化库存
     */
    Long INIT_STOCK = 0L;
}

/*
 * Shared constants: a cache-key separator and zero as starting stock.
 */
package com.brasanor.yundt.module.bitem.biz.constants;

public interface commonConstant {

    /**
     * 组装缓存key 的连接符
     */
    String KEY_LINK_BY_SHOPID_SKUID = "_";

    /**
     * 初始库存
     */
    Long INIT_STOCK = 0L;

}

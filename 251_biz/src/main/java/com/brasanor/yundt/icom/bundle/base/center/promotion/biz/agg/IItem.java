package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg;

import java.math.BigDecimal;

/**
 * queryItemVirStorage counts stock per item and shop, and queryVirStorage also narrows by skuId.
 * Both return a boxed Long, as does the price query with BigDecimal.
 */
public interface IItem {

    /**
     * 商品价格查询
     *
     * @param itemId
     * @param skuId
     * @param shopId
     * @return
     */
    BigDecimal queryItemPrice(Long itemId, Long skuId, Long shopId);

    /**
     * 商品库存量查询
     *
     * @param itemId
     * @param shopId
     * @return
     */
    Long queryItemVirStorage(Long itemId, Long shopId);

    /**
     * 查询商品库存量
     *
     * @param itemId
     * @param skuId
     * @param shopId
     * @return
     */
    Long queryVirStorage(Long itemId, Long skuId, Long shopId);
}

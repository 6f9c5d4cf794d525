/*
 * Declares price operations for order and cart lines. replacePrice accepts a list of any
 * ItemPriceExtDto subtype for a given user. The two per-line price lookups are deprecated, while
 * the distribution price and distribution policy queries remain current.
 */
package com.brasanor.yundt.module.trade.biz;

import com.brasanor.yundt.cube.center.price.api.dto.request.SimpleSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemPriceExtDto;

import java.math.BigDecimal;
import java.util.List;

public interface IPriceService {

    /**
     * 替换购物车以及价格
     *
     * @param priceParamList
     * @param userId
     */
    void replacePrice(List<? extends ItemPriceExtDto> priceParamList, Long userId);

    /**
     * 获得订单商品政策价
     *
     * @param orderItem
     * @param userId
     */
    @Deprecated
    BigDecimal getOrderItemPolicyPrice(OrderItemInfoDto orderItem, Long userId);

    /**
     * 获得订单行的价格
     *
     * @param orderItem
     */
    @Deprecated
    BigDecimal getItemPrice(OrderItemInfoDto orderItem, TradeItemReqDto tradeItem, Long sellerId);

    /**
     * This method and getItemDistributePolicy take the same SimpleSkuPriceQueryReqDto. This one
     * returns only a BigDecimal, while the other returns the fuller ItemPolicyPriceRespDto.
     */
    BigDecimal getItemDistributePrice(SimpleSkuPriceQueryReqDto reqDto);

    ItemPolicyPriceRespDto getItemDistributePolicy(SimpleSkuPriceQueryReqDto reqDto);
}

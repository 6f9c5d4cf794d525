/*
 * Declares the stock operations used by the trade flow. These are deducting virtual stock for an
 * order's items, rolling that stock back for a submitted order, checking stock for an order's
 * items, telling the inventory center about an order, and listing the delivery warehouses
 * configured for a customer, shop and channel.
 */
package com.brasanor.yundt.module.trade.biz.storageHelper;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyRelRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.shop.ShopInfo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 库存管理帮助类
 */
public interface IStorageHelper {


    /**
     * The type argument is passed through unchanged, and implementations decide what it selects.
     */
    void subVirStorage(Map<String, List<Long>> skuWarehouseMap, String orderNo, List<Long> skuIds, ShopInfo shopInfo, List<TradeItemReqDto> tradeItemsReqDtoList, Integer type);

    /**
     * Takes the submit request and platform id instead of the order number and SKU map that
     * subVirStorage uses.
     */
    void rollbackVirSotrage(SubmitOrderReqDto submitOrderReqDto, String platformId, List<TradeItemReqDto> tradeItemsReqDtoList);

    /**
     * 校验订单商品库存
     *
     * @param orderDetailRespDto
     */
    void checkOrderItemInventory(OrderDetailRespDto orderDetailRespDto);


    /**
     * @description 通知库存中心修改订单库存
     */
    Long noticeInventoryAddOrder(String orderNo);

    /**
     * 客户配置的发货仓
     *
     * @param customerId
     * @param shopId
     * @param channel
     */
    List<WarehouseSupplyRelRespDto> deliveryWarehouseConfig(Long customerId, Long shopId, String channel);


}

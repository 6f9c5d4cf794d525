/*
 * Declares reads of order addresses by trade number or by a set of order numbers, plus an update
 * of the pickup code.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressSimpleRespDto;

import java.util.List;
import java.util.Set;

/**
 * 交易模块-订单收货地址Service
 *
 */
public interface IOrderAddressService {

    List<OrderAddressRespDto> queryDtoByTradeNo(String tradeNo);

    /**
     * The key passed in is deliveryNo, so callers supply a delivery number here.
     */
    void updatePickupCodeByOrderNo(String deliveryNo,String pickupCode);

    /**
     * 根据订单号批量查询地址
     * @param orderNos
     * @return
     */
    List<OrderAddressSimpleRespDto> queryByOrderNos(Set<String> orderNos);
}

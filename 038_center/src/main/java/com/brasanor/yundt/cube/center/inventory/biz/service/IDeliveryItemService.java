/*
 * Declares reads of delivery order line items, either the items of one delivery number or
 * aggregated items built from a DeliveryItemSumReqDto.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryItemSumReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryItemRespDto;

import java.util.List;

/**
 * 订单明细 service
 *
 */
public interface IDeliveryItemService {

    List<DeliveryItemRespDto> queryByDeliveryNo(String deliveryNo);

    /**
     * 订单明细聚合
     *
     * @param reqDto
     * @return
     */
    List<DeliveryItemRespDto> sumItem(DeliveryItemSumReqDto reqDto);
}

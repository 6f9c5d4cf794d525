/*
 * Lists logistics records for an order described by a request DTO.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.ShippingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShippingRespDto;

import java.util.List;

/**
 * Takes the whole request DTO rather than a bare order number.
 */
public interface IShippingService {
    /**
     * 根据订单号查询物流信息
     *
     * @param shippingReqDto
     * @return
     */
    List<ShippingRespDto> listLogistics(ShippingReqDto shippingReqDto);
}

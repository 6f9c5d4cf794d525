/*
 * Declares one batch save of delivery-seller request DTOs, which returns no result.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliverySellerReqDto;

import java.util.List;

public interface IDeliverySellerService {
    void saveDeliverySeller(List<DeliverySellerReqDto> reqDtoList);
}

/*
 * Declares one lookup that lists the delivery records belonging to a single delivery number as
 * response DTOs.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRecordRespDto;

import java.util.List;

public interface IDeliveryRecordService {

    /**
     * 获取发货记录
     * @param deliveryNo
     * @return
     */
    List<DeliveryRecordRespDto> getDeliveryRecordsByDeliveryNo(String deliveryNo);
}

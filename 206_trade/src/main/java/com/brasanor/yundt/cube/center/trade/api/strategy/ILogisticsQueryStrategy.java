package com.brasanor.yundt.cube.center.trade.api.strategy;

import com.brasanor.yundt.cube.center.trade.api.dto.request.ShippingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryLogisticRespDto;

import java.util.List;

/**
 * <p>
 * 物流查询策略接口
 * </p>
 */
public interface ILogisticsQueryStrategy {

    /**
     * 策略类型
     *
     * @param logisticsFlag 物流查询类型标识
     * @return 是否支持该物流查询类型
     */
    boolean supports(String logisticsFlag);

    /**
     * 物流查询
     *
     * @param query 查询参数
     * @return List<DeliveryLogisticRespDto>
     */
    List<DeliveryLogisticRespDto> query(ShippingReqDto query);
}

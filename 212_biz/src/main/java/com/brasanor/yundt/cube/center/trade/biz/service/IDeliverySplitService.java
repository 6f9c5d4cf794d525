/*
 * Declares delivery splitting with three entry points. A manual split runs from a request DTO, a
 * preview returns the child deliveries without running the flow, and an automatic split is
 * deprecated.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliverySplitReqDto;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.DeliveryVo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.DeliveryOrderVo;

import java.util.List;

public interface IDeliverySplitService {

    /**
     * 手动拆单
     */
    void manualSplit(DeliverySplitReqDto splitReqDto);

    /**
     * 预计进行拆单，获得子单信息 -- 非流程内
     *
     * @param deliveryOrderVo
     */
    List<DeliveryVo> getAutoSplitDelivery(DeliveryOrderVo deliveryOrderVo);

    /**
     * Deprecated; getAutoSplitDelivery takes the same DeliveryOrderVo.
     */
    @Deprecated
    void autoSplit(DeliveryOrderVo deliveryOrderVo);
}

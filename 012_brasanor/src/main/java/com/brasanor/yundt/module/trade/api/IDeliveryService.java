package com.brasanor.yundt.module.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryLogisticRespDto;
import com.brasanor.yundt.module.trade.api.dto.MgmtDeliveryItemDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Lookups are keyed by order number, and logistics and sign-off also take an outbound number. Only
 * queryItemDetailPage wraps its result in RestResponse; the other methods return plain values or
 * void.
 */
public interface IDeliveryService {
    /**
     * 查询物流信息
     *
     * @param orderNo    订单编号
     * @param outboundNo 出货单编号
     * @return DeliveryLogisticRespDto 返回物流信息
     */
    List<DeliveryLogisticRespDto> listDeliveryLogistics(String orderNo, String outboundNo);

    /**
     * 出货单签收
     *
     * @param orderNo    订单编号
     * @param outboundNo 出货单编号
     */
    void confirm(String orderNo, String outboundNo);

    /**
     * 查询发运信息  包括物流信息和明细
     *
     * @param orderNo 订单单号
     * @return OrderDevliveredDetailRespDto
     */
    OrderDeliveredDetailRespDto getDetail(String orderNo);

    /**
     * 查询发货明细
     * @param reqDto
     * @return
     */
    RestResponse<PageInfo<MgmtDeliveryItemDto>> queryItemDetailPage(DeliveryItemReqDto reqDto);
}

/*
 * Declares the order side's contract with the promotion side. It covers previewing activities,
 * computing discounted amounts into a CountResultRespDto, and pre-joining activities into a
 * JoinResultRespDto. It also covers confirming a join on payment, cancelling with compensation,
 * returning points and pushing order status changes. Methods take either the stored OrderEo or the
 * OrderReqDto request form of an order, and some take both.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderPreviewReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.OrderPreviewRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.bo.CountResultRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.bo.JoinResultRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PreviewActivityRespDto;

public interface IExtlOrderActivityService {

    /**
     * Takes an activity id, not an order or user id, and returns a member id for it.
     */
    Long getMemberId(Long activityId);

    /**
     * 成功支付，确认购买服务
     */
    void successJoinActivity(OrderEo oldOrder, OrderReqDto orderReqDto);

    /**
     * 订单取消时，活动后续的操作都取消，已向营销系统发出的请求，也需要做反向补偿
     */
    void cancelActivity(OrderReqDto dbOrder);
    /**
     * 活动预览
     * @param orderPreviewReqDto
     * @return
     */
    OrderPreviewRespDto viewActivity(OrderPreviewReqDto orderPreviewReqDto);

    /**
     * 进行活动算额计算,算额获得积分，减多少钱等
     *
     * @param orderReqDto
     */
    CountResultRespDto countActivityOrderAmount(OrderReqDto orderReqDto);

    /**
     * 预处理活动调用，包括库存，数量等
     *
     * @param orderEo
     */
    JoinResultRespDto preJoinActivity(OrderReqDto orderEo);

    /**
     * 退还积分
     *
     * @param dbOrder
     */
    void returnPoints(OrderEo dbOrder);


    /**
     * Takes both the stored order entity and the order request; unlike
     * handleOrderStatusChangeAndSendMessage, it has no target status parameter and returns
     * nothing.
     */
    void buildAndOrderStatusChangeToMarket(OrderEo order, OrderReqDto orderReqDto);


    /**
     * 订单状态修改，向营销系统推送信息
     *
     * @param oldOrder
     * @param orderReqDto
     */
    void handleOrderStatusChangeAndSendMessage(OrderEo oldOrder, Object orderReqDto, Object targetStatus);


    /**
     * 预览活动
     * @param orderPreviewReqDto
     * @return
     */
    PreviewActivityRespDto previewActivity(OrderPreviewReqDto orderPreviewReqDto);
}

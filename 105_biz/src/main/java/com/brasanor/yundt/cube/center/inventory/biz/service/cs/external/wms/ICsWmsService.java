/*
 * Declares one contract for the inventory center's WMS traffic. It covers inbound and outbound
 * send-back, several cancel flows, appending logistics and push-status postback. It also covers
 * re-pushing a list of orders, transport delivery notices and confirmations built on the openapi
 * request types, and building a consignment delivery notice from a consignment order.
 * pushStatusPostback is the only method that returns a value, as a Boolean; every other method is
 * void.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.wms;

import com.brasanor.tcbj.center.openapi.common.wms.request.TransportConfirmInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.TransportOrderInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderPushStatusPostbackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsPlannedCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsInSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsWmsOutSendBackReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;

import java.util.List;

/**
 * cancel, cancelRetreat and cancelInstruct share CsWmsCancelReqDto, and outSendBack and
 * appendLogistics share CsWmsOutSendBackReqDto, so changing either DTO affects several operations
 * at once. heavyPushWms takes bare strings. doNoticeConsignmentOrder takes the notice number,
 * channel code, tenant code and result order as separate arguments rather than one request object.
 */
public interface ICsWmsService {

    /**
     * 入库回传
     * @param csWmsInSendBackReqDto
     */
    void inSendBack(CsWmsInSendBackReqDto csWmsInSendBackReqDto);

    /**
     * 出库回传
     *
     * @param csWmsOutSendBackReqDto
     */
    void outSendBack(CsWmsOutSendBackReqDto csWmsOutSendBackReqDto);

    /**
     * 进销退取消
     * @param csWmsCancelReqDto
     */
    void cancel(CsWmsCancelReqDto csWmsCancelReqDto);

    /**
     * 进销退取消,判断是否可以取消为计划单
     *
     * @param csWmsCancelReqDto
     */
    void cancelRetreat(CsWmsCancelReqDto csWmsCancelReqDto);

    /**
     * EXPOSED  已下发待执行 取消通知计划中心工厂计划单
     * @param csPlannedCancelReqDto
     */
    void plannedOrderExposedCancel(CsPlannedCancelReqDto csPlannedCancelReqDto);

    /**
     *  已下发待执行、执行中 取消通知计划中心分拣计划单
     * @param csPlannedCancelReqDto
     */
    void retreatExposedCancel(CsPlannedCancelReqDto csPlannedCancelReqDto);

    /**
     * 取消指令
     * @param csWmsCancelReqDto
     */
    void cancelInstruct(CsWmsCancelReqDto csWmsCancelReqDto);

    /**
     * 追加物流信息
     *
     * @param csOutReceiptOrderRpcAddReqDto
     */
    void appendLogistics(CsWmsOutSendBackReqDto csOutReceiptOrderRpcAddReqDto);

    /**
     * 推送状态回传
     * @param csOutNoticeOrderPushStatusPostbackReqDto
     */
    Boolean pushStatusPostback(CsOutNoticeOrderPushStatusPostbackReqDto csOutNoticeOrderPushStatusPostbackReqDto);

    /**
     * 堆单
     * @param list
     */
    void heavyPushWms(List<String> list);

    /**
     * 交货通知
     * @param transportOrderInfoReqDto
     */
    void noticeTransferConsignment(TransportOrderInfoReqDto transportOrderInfoReqDto);

    /**
     * 送货明细信息确认
     * @param transportConfirmInfoReqDto
     */
    void confirmTransferConsignment(TransportConfirmInfoReqDto transportConfirmInfoReqDto);

    /**
     * 根据寄售发货对账单 生成寄售发货交货通知单
     * @param consignmentOrderEo
     * @param noticeNo
     * @param channelCode
     * @param tenantCode
     * @param inOutResultOrderEo
     */
    void doNoticeConsignmentOrder(ConsignmentOrderEo consignmentOrderEo, String noticeNo, String channelCode, String tenantCode, InOutResultOrderEo inOutResultOrderEo);
}

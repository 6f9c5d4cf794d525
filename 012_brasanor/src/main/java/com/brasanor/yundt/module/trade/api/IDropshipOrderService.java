/*
 * Declares the dropship order flow: an order is submitted, payment details are attached by order
 * number, and then finance and marketing audits, reversal and shipping sync run over batches of
 * orders. Every batch operation returns DropshipBatchResultRespDto, and both audit methods take
 * the same DropshipFinanceAuditReqDto. Listing, status counts and list export share
 * DropshipOrderPageReqDto as their filter, and only getOrderPage also takes a page number and size
 * as separate arguments. Logistics detail and track are looked up by order number together with a
 * delivery item number. retryPush takes loosely typed string parameters but answers with the same
 * response type as submitOrder.
 */
package com.brasanor.yundt.module.trade.api;

import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipAntiBarcodeExportReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipFinanceAuditReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipMockStatusReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipOrderPageReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipOrderSubmitReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipPaymentReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipReverseReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipSyncShippingReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipAntiBarcodeExportRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipBatchResultRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipLogisticsDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipLogisticsTrackRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipOrderDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipOrderSubmitRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipShippingDetailExportRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipSyncShippingRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderStatusRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Map;

/**
 * Most single-order operations are keyed by the order number string, while the entry check takes
 * numeric customer and seller ids. exportOrderList returns a plain Object, so callers must know
 * the concrete type it yields. syncShipping handles one order number and batchSyncShipping takes a
 * request DTO, and each has its own response type. mockUpdateStatus reuses the batch result type
 * of the audits and the reversal.
 */
public interface IDropshipOrderService {

    /**
     * 订单提交（创建）
     */
    DropshipOrderSubmitRespDto submitOrder(DropshipOrderSubmitReqDto reqDto);

    /**
     * 录入支付信息
     */
    void addPayment(String orderNo, DropshipPaymentReqDto reqDto);

    /**
     * 订单分页列表
     */
    PageInfo<OrderListRespDto> getOrderPage(DropshipOrderPageReqDto reqDto, Integer currentNum, Integer pageSize);

    /**
     * 订单列表导出
     */
    Object exportOrderList(DropshipOrderPageReqDto reqDto, Long orderType);

    /**
     * 防窜货条码导出
     */
    DropshipAntiBarcodeExportRespDto exportAntiBarcode(DropshipAntiBarcodeExportReqDto reqDto);

    /**
     * 发货信息导出
     */
    DropshipShippingDetailExportRespDto exportShippingDetail(String orderNo);

    /**
     * 订单各状态数量
     */
    OrderStatusRespDto getOrderStatusNum(DropshipOrderPageReqDto reqDto);

    /**
     * 判断是否可进入dropshipping
     */
    Boolean getEntryEnabled(Long customerId, Long sellerId);

    /**
     * 订单详情
     */
    DropshipOrderDetailRespDto getOrderDetail(String orderNo);

    /**
     * 财务审核（批量）
     */
    DropshipBatchResultRespDto financeAudit(DropshipFinanceAuditReqDto reqDto);

    /**
     * 市场审核（批量）
     */
    DropshipBatchResultRespDto marketingAudit(DropshipFinanceAuditReqDto reqDto);

    /**
     * 订单反转（批量）
     */
    DropshipBatchResultRespDto reverse(DropshipReverseReqDto reqDto);

    /**
     * 聚石塔推送失败订单重试
     */
    DropshipOrderSubmitRespDto retryPush(Map<String, String> params);

    /**
     * 同步聚石塔物流信息
     */
    DropshipSyncShippingRespDto syncShipping(String orderNo);

    /**
     * 批量同步聚石塔物流
     */
    DropshipBatchResultRespDto batchSyncShipping(DropshipSyncShippingReqDto reqDto);

    /**
     * 物流明细
     */
    DropshipLogisticsDetailRespDto getShippingDetail(String orderNo, String deliveryItemNo);

    /**
     * 物流轨迹
     */
    DropshipLogisticsTrackRespDto getShippingTrack(String orderNo, String deliveryItemNo);

    /**
     * 测试-状态变更
     */
    DropshipBatchResultRespDto mockUpdateStatus(DropshipMockStatusReqDto reqDto);
}

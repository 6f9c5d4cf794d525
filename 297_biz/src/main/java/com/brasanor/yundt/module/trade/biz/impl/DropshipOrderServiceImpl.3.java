package com.brasanor.yundt.module.trade.biz.impl;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.IOcsLogisticsApi;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsItemRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryRespDto;
import com.brasanor.tcbj.center.trade.api.dto.request.DeliveryOrderLogisticsReqDto;
import com.brasanor.yundt.module.trade.api.IDropshipOrderService;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipFinanceAuditReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipMockStatusReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipReverseReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipSyncShippingReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipAuditResultRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipBatchResultRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipLogisticsDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipLogisticsTrackRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipOrderDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipOrderSubmitRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipSyncShippingRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.biz.integration.ocs.DropshipOcsConsignmentDto;
import com.brasanor.yundt.module.trade.biz.integration.ocs.DropshipOcsLogisticsClient;
import com.yx.tcbj.center.trade.api.IDeliveryOrderApi;
import com.yx.tcbj.center.trade.api.constant.DeliveryLogisticsTypeEnum;
import com.yx.tcbj.center.trade.api.dto.request.DropshipPackageItemBatchReqDto;
import com.yx.tcbj.center.trade.api.dto.request.DropshipPackageItemReqDto;
import com.yx.tcbj.center.trade.api.dto.response.DeliveryOrderRespDto;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class DropshipOrderServiceImpl implements IDropshipOrderService {

    /**
     * 一件代发 mock 接口允许直接推进到这些状态，其他目标状态会被拒绝。
     */
    private static final List<String> MOCK_TARGET_STATUSES = Arrays.asList(
            OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode(),
            OrderTradeStatusEnum.WAIT_RECEIVE.getCode(),
            OrderTradeStatusEnum.CONFIRM.getCode()
    );

    /**
     * Used both to add delivery records and to sync package items.
     */
    @Resource
    private IDeliveryOrderApi deliveryOrderApi;

    /**
     * 一件代发→OCS 物流桥接客户端：用于按订单号查询 OCS 托运单。
     */
    @Resource
    private DropshipOcsLogisticsClient dropshipOcsLogisticsClient;

    /**
     * Used for OCS detail and track queries.
     */
    @Resource
    private IOcsLogisticsApi ocsLogisticsApi;

    /**
     * 一件代发 mock 接口总开关。
     * 配置为 true 时，允许 mock 接口推进订单状态。
     */
    @Value("${dropship.mock.enabled:false}")
    private boolean dropshipMockEnabled;

    private boolean isDropshipCompleted(OrderRespDto order) {
        if (order == null) {
            return false;
        }
        // An order counts as completed when either the status code is FINISH or the display name
        // is "已完成".
        return OrderTradeStatusEnum.FINISH.getCode().equals(order.getOrderTradeStatus())
                || "已完成".equals(order.getOrderTradeStatusName());
    }

    private void fillDropshipDetailContact(DropshipOrderDetailRespDto respDto, OrderRespDto order, JSONObject orderExtension) {
        if (respDto == null || order == null) {
            return;
        }
        // A null extension is replaced with an empty object so the lookups below return null
        // instead of failing.
        if (orderExtension == null) {
            orderExtension = new JSONObject();
        }
        // Without an address, an empty object is used, so every address-extension lookup yields
        // null.
        JSONObject addressExtension = order.getAddress() == null ? new JSONObject()
                : parseJsonObject(order.getAddress().getExtension());
        // The buyer remark is filled only when it is blank. Sources are tried in the order order
        // extension, then address extension.
        if (respDto.getBaseInfo() != null && StringUtils.isBlank(respDto.getBaseInfo().getBuyerRemark())) {
            respDto.getBaseInfo().setBuyerRemark(firstNotBlank(
                    orderExtension.getString("buyerRemark"),
                    orderExtension.getString("indentRemark"),
                    addressExtension.getString("buyerRemark"),
                    addressExtension.getString("remark")));
        }

        // Precedence: order extension "bizContact"/"businessContact", then the same keys in the
        // address extension, then the order's own field.
        respDto.setBizContact(firstNotBlank(
                firstNotBlank(orderExtension.getString("bizContact"), orderExtension.getString("businessContact")),
                firstNotBlank(addressExtension.getString("bizContact"), addressExtension.getString("businessContact")),
                order.getBusinessContact()));
        respDto.setBizContactPhone(firstNotBlank(
                firstNotBlank(orderExtension.getString("bizContactPhone"), orderExtension.getString("businessContactPhone")),
                firstNotBlank(addressExtension.getString("bizContactPhone"), addressExtension.getString("businessContactPhone")),
                order.getBusinessContactPhone()));
        respDto.setSuggestExpress(orderExtension.getString("recommendExpressName")); // 从扩展JSON取
        // The extension value is offered before the order's own field for these three flags.
        respDto.setWithReport(firstNotNull(orderExtension.getInteger("withReport"), order.getWithReport()));
        respDto.setNeedReturnReceipt(firstNotNull(orderExtension.getInteger("needReturnReceipt"), order.getNeedReturnReceipt()));
        respDto.setNeedStampSign(firstNotNull(orderExtension.getInteger("needStampSign"), order.getNeedStampSign()));
    }

    private void fillDropshipPushResult(DropshipOrderDetailRespDto respDto, JSONObject orderExtension) {
        if (respDto == null || orderExtension == null) {
            return;
        }
        String cspPushStatus = orderExtension.getString("cspPushStatus");
        String cspPushFailReason = orderExtension.getString("cspPushFailReason");
        respDto.setCspPushStatus(cspPushStatus);
        respDto.setCspPushFailReason(cspPushFailReason);
        // The push status and reason are always copied to the base info, even when null. The base
        // pushStatus and pushFailReason are overwritten only when the CSP values are non-blank.
        if (respDto.getBaseInfo() != null) {
            respDto.getBaseInfo().setCspPushStatus(cspPushStatus);
            respDto.getBaseInfo().setCspPushFailReason(cspPushFailReason);
            if (StringUtils.isNotBlank(cspPushStatus)) {
                respDto.getBaseInfo().setPushStatus(cspPushStatus);
            }
            // 仅当 CSP 推送失败原因非空时才覆盖详情 pushFailReason 字段
            if (StringUtils.isNotBlank(cspPushFailReason)) {
                respDto.getBaseInfo().setPushFailReason(cspPushFailReason);
            }
        }
    }
    private OrderRespDto autoAdvanceWaitPayOrder(OrderRespDto order) {
        if (order == null || !OrderTradeStatusEnum.WAIT_PAY.getCode().equals(order.getOrderTradeStatus())) {
            return order;
        }
        // Only WAIT_PAY orders move to WAIT_FINANCE_AUDIT. The order is then reloaded so the
        // caller sees the new status; other orders are returned unchanged.
        updateSingleOrderStatus(order.getOrderNo(), OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode());
        return validateDropshipOrder(order.getOrderNo());
    }

    @Override
    public DropshipBatchResultRespDto financeAudit(DropshipFinanceAuditReqDto reqDto) {
        // Only a result of "PASS" (case-insensitive) advances to marketing audit. Any other value,
        // a missing result or a null request closes the order.
        String nextStatus = "PASS".equalsIgnoreCase(reqDto == null ? null : reqDto.getResult())
                ? OrderTradeStatusEnum.WAIT_MARKETING_AUDIT.getCode()
                : OrderTradeStatusEnum.CLOSE.getCode();
        return updateFinanceAuditStatus(reqDto, nextStatus);
    }

    @Override
    public DropshipBatchResultRespDto marketingAudit(DropshipFinanceAuditReqDto reqDto) {
        // Same rule as finance audit: anything other than "PASS" (case-insensitive), including
        // null, closes the order.
        String nextStatus = "PASS".equalsIgnoreCase(reqDto == null ? null : reqDto.getResult())
                ? OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode()
                : OrderTradeStatusEnum.CLOSE.getCode();
        return updateMarketingAuditStatus(reqDto, nextStatus);
    }

    @Override
    public DropshipBatchResultRespDto reverse(DropshipReverseReqDto reqDto) {
        String actionType = reqDto == null ? null : reqDto.getActionType();
        // Any action type other than "CANCEL", including null, selects the reverse-audit status
        // list. Both branches move the order to CANCEL; only the allowed source statuses differ.
        boolean cancel = "CANCEL".equalsIgnoreCase(actionType);
        String nextStatus = OrderTradeStatusEnum.CANCEL.getCode();
        List<String> expectedStatuses = cancel ? getCancelAllowedStatuses() : getReverseAuditAllowedStatuses();
        return updateOrdersStatus(reqDto == null ? null : reqDto.getOrderNos(), nextStatus, expectedStatuses, reqDto);
    }

    @Override
    public DropshipOrderSubmitRespDto retryPush(Map<String, String> body) {
        String orderNo = body == null ? null : body.get("orderNo");
        OrderRespDto order = validateDropshipOrder(orderNo);
        // Retry is only allowed from WAIT_CHECK; any other status is rejected before anything is
        // pushed.
        validateCurrentStatus(order, Collections.singletonList(OrderTradeStatusEnum.WAIT_CHECK.getCode()));
        // If an existing CSP order can be repaired, that response is returned and no new push is
        // made.
        DropshipOrderSubmitRespDto repairedResp = repairExistingCspOrderBeforeRetry(orderNo);
        if (repairedResp != null) {
            return repairedResp;
        }
        return pushToCsp(orderNo, true, buildRetryReceiverInfo(order, body), order);
    }

    /**
     * 单笔订单同步 OCS 发货结果。
     * <p>按订单号查询 consignment，将尚未记录的“托运单号 + 承运商”写入发货单，并同步包裹明细。</p>
     *
     * @param orderNo 单据编号
     * @return 同步结果
     */
    @Override
    public DropshipSyncShippingRespDto syncShipping(String orderNo) {
        if (StringUtils.isBlank(orderNo)) {
            throw new BizException("订单号不能为空");
        }
        List<DropshipOcsConsignmentDto> consignments = dropshipOcsLogisticsClient.queryConsignmentsByCspNo(orderNo);
        // No consignments yet is reported as success with updated=false, so callers can poll
        // without getting an error.
        if (consignments == null || consignments.isEmpty()) {
            DropshipSyncShippingRespDto respDto = new DropshipSyncShippingRespDto();
            respDto.setSuccess(Boolean.TRUE);
            respDto.setUpdated(Boolean.FALSE);
            respDto.setMessage("OCS 暂无发货结果");
            return respDto;
        }

        int updatedCount = 0;
        // Existing delivery records are read once before the loop. The duplicate check only sees
        // numbers recorded before this call, not ones added earlier in the same loop.
        List<DeliveryOrderRespDto> existingRecords = queryDropshipDeliveryOrders(orderNo);
        for (DropshipOcsConsignmentDto consignment : consignments) {
            if (consignment == null || StringUtils.isBlank(consignment.getConsignmentNo())) {
                continue;
            }
            if (containsShippingCode(existingRecords, consignment.getConsignmentNo())) {
                continue;
            }
            DeliveryOrderLogisticsReqDto reqDto = new DeliveryOrderLogisticsReqDto(
                    orderNo,
                    DeliveryLogisticsTypeEnum.FACTORY.getCode(),
                    consignment.getCarrierCode(),
                    StringUtils.defaultIfBlank(consignment.getCarrierName(), "OCS"),
                    consignment.getConsignmentNo()
            );
            deliveryOrderApi.addDeliveryOrder(reqDto);
            updatedCount++;
        }
        // Package items are rebuilt from every consignment, including ones whose delivery record
        // already existed, not only the newly added ones.
        syncDropshipPackageItems(orderNo, consignments);
        DropshipSyncShippingRespDto respDto = new DropshipSyncShippingRespDto();
        respDto.setSuccess(Boolean.TRUE);
        // Updated is true only when at least one new delivery record was added in this call.
        respDto.setUpdated(updatedCount > 0);
        respDto.setMessage(updatedCount > 0 ? "发货结果同步成功" : "发货结果已同步");
        return respDto;
    }

    /**
     * 批量同步 OCS 发货结果。
     *
     * @param reqDto 批量同步请求
     * @return 当前同步结果
     */
    @Override
    public DropshipBatchResultRespDto batchSyncShipping(DropshipSyncShippingReqDto reqDto) {
        List<DropshipAuditResultRespDto> results = new ArrayList<>();
        List<String> orderNos = reqDto == null ? null : reqDto.getOrderNos();
        if (orderNos != null) {
            for (String orderNo : orderNos) {
                DropshipAuditResultRespDto item = new DropshipAuditResultRespDto();
                item.setOrderNo(orderNo);
                try {
                    // Each order is handled on its own. A failure, including a blank order number,
                    // is recorded with its message and the loop continues.
                    syncShipping(orderNo);
                    item.setSuccess(Boolean.TRUE);
                } catch (Exception e) {
                    item.setSuccess(Boolean.FALSE);
                    item.setErrorMessage(e.getMessage());
                }
                results.add(item);
            }
        }
        DropshipBatchResultRespDto respDto = new DropshipBatchResultRespDto();
        int successCount = 0;
        for (DropshipAuditResultRespDto result : results) {
            if (Boolean.TRUE.equals(result.getSuccess())) {
                successCount++;
            }
        }
        respDto.setSuccessCount(successCount);
        // Fail count is derived, not counted. For example, 5 orders with 3 successes gives 2
        // failures. A null order list gives 0 and 0.
        respDto.setFailCount(results.size() - successCount);
        respDto.setResults(results);
        return respDto;
    }

    private void syncDropshipPackageItems(String orderNo, List<DropshipOcsConsignmentDto> consignments) {
        List<DropshipPackageItemReqDto> items = buildDropshipPackageItems(orderNo, consignments);
        if (items.isEmpty()) {
            return;
        }
        DropshipPackageItemBatchReqDto reqDto = new DropshipPackageItemBatchReqDto();
        reqDto.setItems(items);
        deliveryOrderApi.syncDropshipPackageItems(reqDto);
    }

    private List<DropshipPackageItemReqDto> buildDropshipPackageItems(String orderNo, List<DropshipOcsConsignmentDto> consignments) {
        if (StringUtils.isBlank(orderNo) || consignments == null || consignments.isEmpty()) {
            return Collections.emptyList();
        }
        Map<String, DropshipPackageItemReqDto> itemMap = new LinkedHashMap<>();
        Map<String, JSONObject> extensionMap = new LinkedHashMap<>();
        for (DropshipOcsConsignmentDto consignment : consignments) {
            // One OCS detail query is made per consignment. A null consignment sends a null
            // consignment number.
            OcsLogisticsDetailRespDto detail = queryOcsShippingDetail(orderNo, consignment == null ? null : consignment.getConsignmentNo());
            if (detail == null || detail.getItems() == null || detail.getItems().isEmpty()) {
                continue;
            }
            for (OcsLogisticsItemRespDto detailItem : detail.getItems()) {
                if (detailItem == null || StringUtils.isBlank(detailItem.getTrOrderItemNo())) {
                    continue;
                }
                // When a line carries no result number, the detail's consignment number is used in
                // its place.
                String resultNo = StringUtils.defaultIfBlank(detailItem.getResultNo(), detail.getConsignmentNo());

                // When a line has no batch number, the child batch number is used, and that value
                // also goes into the merge key.
                String batchNo   = StringUtils.defaultIfBlank(detailItem.getBatchNo(), detailItem.getChildBatchNo());
                // The delivery time is set on the package item only when the key is first seen.
                // Later lines with the same key do not change it.
                Date   sendTime  = resolveDropshipDeliveryTime(detailItem, detail, consignment);
                // Lines sharing order, item, consignment, batch and result numbers merge into one
                // package item. For example, lines with qty 3 and 2 under the same key become one
                // item with qty 5.
                String key       = buildPackageItemKey(orderNo, detailItem.getTrOrderItemNo(), detail.getConsignmentNo(), batchNo, resultNo);
                DropshipPackageItemReqDto packageItem = itemMap.get(key);
                if (packageItem == null) {
                    packageItem = new DropshipPackageItemReqDto();
                    packageItem.setOrderNo(orderNo);
                    packageItem.setTrOrderItemNo(detailItem.getTrOrderItemNo());
                    // Qty starts at 0 so that a line with a null qty still creates an item, and
                    // later lines can be added to it.
                    packageItem.setQty(0);
                    packageItem.setConsignmentNo(detail.getConsignmentNo());
                    packageItem.setResultNo(resultNo);
                    packageItem.setBatchNo(batchNo);
                    packageItem.setCarrierCode(detail.getCarrierCode());
                    packageItem.setCarrierName(detail.getCarrierName());
                    packageItem.setDeliveryTime(sendTime); // 明确取发货时间
                    itemMap.put(key, packageItem);
                    JSONObject extension = new JSONObject();
                    extension.put("consignmentNos", new ArrayList<String>());
                    extension.put("resultNos", new ArrayList<String>());
                    extension.put("items", new ArrayList<JSONObject>());
                    extensionMap.put(key, extension);
                }
                packageItem.setQty(packageItem.getQty() + (detailItem.getQty() == null ? 0 : detailItem.getQty()));
                JSONObject extension = extensionMap.get(key);
                appendDistinct(extension.getObject("consignmentNos", List.class), detail.getConsignmentNo());
                appendDistinct(extension.getObject("resultNos", List.class), resultNo);
                if (StringUtils.isNotBlank(detailItem.getUrl())) {
                    // The reportResultUrls list is created only when a line has a URL, so the key
                    // is absent when no line has one.
                    if (!extension.containsKey("reportResultUrls")) {
                        extension.put("reportResultUrls", new ArrayList<String>());
                    }
                    appendDistinct(extension.getObject("reportResultUrls", List.class), detailItem.getUrl());
                }
                // 每次更新时顺手刷新明细时间（每次调用结果相同）
                extension.put("deliveryTime", packageItem.getDeliveryTime()); 
                JSONObject rawItem = new JSONObject();
                rawItem.put("trOrderItemNo", detailItem.getTrOrderItemNo());
                rawItem.put("qty", detailItem.getQty());
                rawItem.put("batchNo", detailItem.getBatchNo());
                rawItem.put("childBatchNo", detailItem.getChildBatchNo());
                rawItem.put("deliveryTime", sendTime); // 发货时间的扩展明细
                rawItem.put("barcode", detailItem.getBarcode());
                rawItem.put("productionDate", detailItem.getProductionDate());
                rawItem.put("expiryDate", detailItem.getExpiryDate());
                rawItem.put("childProductionDate", detailItem.getChildProductionDate());
                rawItem.put("childExpiryDate", detailItem.getChildExpiryDate());
                rawItem.put("unit", detailItem.getUnit());
                rawItem.put("reportResultUrl", detailItem.getUrl());
                extension.getObject("items", List.class).add(rawItem);
            }
        }
        // Extensions are serialized only after all lines are merged, so each one holds every
        // contributing line.
        for (Map.Entry<String, DropshipPackageItemReqDto> entry : itemMap.entrySet()) {
            entry.getValue().setExtension(extensionMap.get(entry.getKey()).toJSONString());
        }
        return new ArrayList<>(itemMap.values());
    }


    /**
    * 解析包裹明细的“发货时间”。
    * 优先顺序：
    *   1) 报告查询明细 deliveryTime（发货时间）
    *   2) OCS详情 deliveryTime（发货时间）
    *   3) 物流查询返回 shipTime（发货时间）
    *
    * @param detailItem 报告查询中的单条明细
    * @param detail OCS 详情 DTO
    * @param consignment 物流查询返回的托运单信息
    * @return 发货时间
    */
    private Date resolveDropshipDeliveryTime(OcsLogisticsItemRespDto detailItem,
                                             OcsLogisticsDetailRespDto detail,
                                             DropshipOcsConsignmentDto consignment) {
        if (detailItem != null && detailItem.getDeliveryTime() != null) {
            return detailItem.getDeliveryTime();
        }
        if (detail != null && detail.getDeliveryTime() != null) {
            return detail.getDeliveryTime();
        }
        return consignment == null ? null : consignment.getShipTime(); // 第三方发货时间
    }

    /**
     * Null parts become empty strings joined by "|". For example, a null batch gives
     * "O1|I1|C1||R1".
     */
    private String buildPackageItemKey(String orderNo, String trOrderItemNo, String consignmentNo, String batchNo, String resultNo) {
        return StringUtils.defaultString(orderNo)
                + "|" + StringUtils.defaultString(trOrderItemNo)
                + "|" + StringUtils.defaultString(consignmentNo)
                + "|" + StringUtils.defaultString(batchNo)
                + "|" + StringUtils.defaultString(resultNo);
    }

    /**
     * Blank values are skipped, and a value already present is not added again.
     */
    private void appendDistinct(List list, String value) {
        if (StringUtils.isBlank(value)) {
            return;
        }
        if (!list.contains(value)) {
            list.add(value);
        }
    }

    /**
     * 获取 OCS 报告查询详情，并统一收敛为一件代发自己的返回模型。
     *
     * @param orderNo 一件代发单据号
     * @param consignmentNo OCS 回传的托运单号
     * @return 发货与订单明细
     */
    @Override
    public DropshipLogisticsDetailRespDto getShippingDetail(String orderNo, String consignmentNo) {
        // The order is validated before the consignment number, so order errors are reported
        // first.
        validateDropshipOrder(orderNo);
        if (StringUtils.isBlank(consignmentNo)) {
            throw new BizException("托运单号不能为空");
        }
        OcsLogisticsDetailReqDto reqDto = new OcsLogisticsDetailReqDto();
        reqDto.setCspNo(orderNo);
        reqDto.setConsignmentNo(consignmentNo);
        RestResponse<OcsLogisticsDetailRespDto> response = ocsLogisticsApi.queryDetails(reqDto);
        // Only result code "0" counts as success. Otherwise the OCS message is thrown, or a
        // default message when it is blank.
        if (response == null || !"0".equals(response.getResultCode())) {
            throw new BizException(response == null || StringUtils.isBlank(response.getResultMsg()) ? "查询物流详情失败" : response.getResultMsg());
        }
        return toDropshipLogisticsDetail(orderNo, response.getData());
    }

    /**
     * 查询物流跟踪轨迹。
     *
     * @param orderNo 订单号
     * @param consignmentNo 托运单号
     * @return 物流轨迹
     */
    @Override
    public DropshipLogisticsTrackRespDto getShippingTrack(String orderNo, String consignmentNo) {
        validateDropshipOrder(orderNo);
        if (StringUtils.isBlank(consignmentNo)) {
            throw new BizException("托运单号不能为空");
        }
        OcsTrackQueryReqDto reqDto = new OcsTrackQueryReqDto();
        reqDto.setConsignmentNo(consignmentNo);
        // The track query sends only the consignment number; the order number is used only for the
        // validation above.
        RestResponse<OcsTrackQueryRespDto> response = ocsLogisticsApi.queryByCspNosExt(reqDto);
        if (response == null || !"0".equals(response.getResultCode())) {
            throw new BizException(response == null || StringUtils.isBlank(response.getResultMsg()) ? "查询物流轨迹失败" : response.getResultMsg());
        }
        return toDropshipLogisticsTrack(response.getData(), consignmentNo);
    }

    /**
     * 一件代发 mock 状态推进：开关开启时，将订单推进到允许的目标状态。
     *
     * @param reqDto mock 状态推进请求
     * @return 批量处理结果
     */
    @Override
    public DropshipBatchResultRespDto mockUpdateStatus(DropshipMockStatusReqDto reqDto) {
        // The switch defaults to false when the property is not configured.
        if (!dropshipMockEnabled) {
            throw new BizException("一件代发 mock 状态推进未开启");
        }
        String targetStatus = reqDto == null ? null : reqDto.getTargetStatus();
        // A null request yields a null target status, which is not in the allowed list. It
        // therefore throws here, before reqDto.getOrderNos() is called on the next line.
        if (!MOCK_TARGET_STATUSES.contains(targetStatus)) {
            throw new BizException("不支持的 mock 目标状态");
        }
        // No expected-status list is passed, unlike reverse, which passes the allowed source
        // statuses.
        return updateOrdersStatus(reqDto.getOrderNos(), targetStatus, null);
    }
}

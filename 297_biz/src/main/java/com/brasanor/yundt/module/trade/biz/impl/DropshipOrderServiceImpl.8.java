package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.GiftPackageInfoQueryReqDto;
import com.brasanor.tcbj.api.dto.response.GiftPackageInfoRespDto;
import com.brasanor.tcbj.api.query.IGiftPackageInfoQueryApi;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.IOcsLogisticsApi;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.module.trade.api.IDropshipOrderService;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipReverseReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipAuditResultRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipBatchResultRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipShippingRecordRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipShippingSubItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.biz.vo.DropshipOrderListExportVo;
import com.yx.tcbj.center.trade.api.dto.response.DeliveryOrderRespDto;
import com.yx.tcbj.center.trade.api.dto.response.DropshipPackageItemRespDto;
import com.yx.tcbj.center.trade.api.query.IDeliveryOrderQueryApi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This class builds dropship shipping records from saved package items or from OCS logistics
 * detail, and changes order status in batches.
 */
@Service
public class DropshipOrderServiceImpl implements IDropshipOrderService {

    private static final Logger logger = LoggerFactory.getLogger(DropshipOrderServiceImpl.class);

    @Resource
    private IOrderApi orderApi;
    @Resource
    private IDeliveryOrderQueryApi deliveryOrderQueryApi;
    @Resource
    private IGiftPackageInfoQueryApi giftPackageInfoQueryApi;
    @Resource
    private IOcsLogisticsApi ocsLogisticsApi;
    /**
     * This builds one record per non-null saved package item, enriched with order item data and
     * gift package sub-batches.
     */
    private List<DropshipShippingRecordRespDto> buildSavedPackageShippingRecords(OrderRespDto order) {
        if (order == null || StringUtils.isBlank(order.getOrderNo())) {
            return Collections.emptyList();
        }
        RestResponse<List<DropshipPackageItemRespDto>> response = deliveryOrderQueryApi.queryDropshipPackageItems(order.getOrderNo());
        // Any result code other than "0", or no data, yields no records.
        if (response == null || !"0".equals(response.getResultCode()) || response.getData() == null || response.getData().isEmpty()) {
            return Collections.emptyList();
        }
        Map<String, List<GiftPackageInfoRespDto>> giftPackageMap = queryGiftPackageInfoMap(response.getData());
        List<DropshipShippingRecordRespDto> records = new ArrayList<>();
        for (DropshipPackageItemRespDto packageItem : response.getData()) {
            if (packageItem == null) {
                continue;
            }
            ItemRespDto orderItem = matchOrderItem(order.getItemList(), packageItem.getTrOrderItemNo());
            // An unmatched package item still yields a record, filled only from the package data.
            DropshipShippingRecordRespDto record = buildItemShippingRecord(orderItem);
            fillPackageItemInfo(record, packageItem);
            fillGiftPackageSubItems(record, packageItem, giftPackageMap);
            records.add(record);
        }
        return records;
    }

    /**
     * This groups the returned gift package sub-items by item number and lot. On any failure it
     * returns an empty or partial map instead of throwing.
     */
    private Map<String, List<GiftPackageInfoRespDto>> queryGiftPackageInfoMap(List<DropshipPackageItemRespDto> packageItems) {
        Map<String, List<GiftPackageInfoRespDto>> result = new LinkedHashMap<>();
        if (packageItems == null || packageItems.isEmpty()) {
            return result;
        }
        GiftPackageInfoQueryReqDto reqDto = new GiftPackageInfoQueryReqDto();
        List<GiftPackageInfoQueryReqDto.SkuLot> skuLots = new ArrayList<>();
        LinkedHashSet<String> keys = new LinkedHashSet<>();
        for (DropshipPackageItemRespDto packageItem : packageItems) {
            // Pairs with a blank item number or lot are never queried, so fillGiftPackageSubItems
            // finds no sub-items for them.
            if (packageItem == null || StringUtils.isBlank(packageItem.getTrOrderItemNo()) || StringUtils.isBlank(packageItem.getCargoSerial())) {
                continue;
            }
            String key = giftPackageKey(packageItem.getTrOrderItemNo(), packageItem.getCargoSerial());
            // Duplicate item and lot pairs are sent once, keeping first-seen order.
            if (keys.add(key)) {
                GiftPackageInfoQueryReqDto.SkuLot skuLot = new GiftPackageInfoQueryReqDto.SkuLot();
                skuLot.setProNo(packageItem.getTrOrderItemNo());
                skuLot.setLot(packageItem.getCargoSerial());
                skuLots.add(skuLot);
            }
        }
        if (skuLots.isEmpty()) {
            return result;
        }
        reqDto.setSkuLots(skuLots);
        try {
            RestResponse<List<GiftPackageInfoRespDto>> response = giftPackageInfoQueryApi.queryBySkuLots(reqDto);
            if (response == null || !"0".equals(response.getResultCode()) || response.getData() == null) {
                return result;
            }
            for (GiftPackageInfoRespDto item : response.getData()) {
                if (item == null) {
                    continue;
                }
                String key = giftPackageKey(item.getProNo(), item.getLot());
                List<GiftPackageInfoRespDto> list = result.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    result.put(key, list);
                }
                // One item and lot pair can have several sub-items; they keep the response's
                // order.
                list.add(item);
            }
        } catch (Exception e) {
            logger.warn("查询一件代发礼盒子品批次异常", e);
        }
        return result;
    }

    private void fillGiftPackageSubItems(DropshipShippingRecordRespDto record, DropshipPackageItemRespDto packageItem, Map<String, List<GiftPackageInfoRespDto>> giftPackageMap) {
        if (record == null || packageItem == null || giftPackageMap == null || giftPackageMap.isEmpty()) {
            return;
        }
        List<GiftPackageInfoRespDto> giftPackageInfos = giftPackageMap.get(giftPackageKey(packageItem.getTrOrderItemNo(), packageItem.getCargoSerial()));
        if (giftPackageInfos == null || giftPackageInfos.isEmpty()) {
            return;
        }
        List<DropshipShippingSubItemRespDto> subItems = new ArrayList<>();
        for (GiftPackageInfoRespDto info : giftPackageInfos) {
            DropshipShippingSubItemRespDto subItem = new DropshipShippingSubItemRespDto();
            subItem.setItemCode(info.getSubProNo());
            subItem.setItemName(info.getSubProName());
            // Sub-items always carry an empty spec.
            subItem.setSpec("");
            subItem.setBatchNo(info.getSubLot());
            subItem.setProductionDate(info.getSubProductDate());
            subItem.setExpiryDate(info.getSubExpireDate());
            subItems.add(subItem);
        }
        record.setSubBatches(subItems);
    }

    private String giftPackageKey(String proNo, String lot) {
        // Both the request keys and the lookup keys must be built here so they match, with null
        // read as empty; for example, ("A1", null) gives "A1||".
        return StringUtils.defaultString(proNo) + "||" + StringUtils.defaultString(lot);
    }

    private List<DropshipShippingRecordRespDto> buildOcsShippingRecords(OrderRespDto order, DeliveryOrderRespDto deliveryOrder) {
        // order must not be null; a missing delivery order or shipping code makes the query return
        // null, and so no records.
        OcsLogisticsDetailRespDto detail = queryOcsShippingDetail(order.getOrderNo(), deliveryOrder == null ? null : deliveryOrder.getShippingCode());
        if (detail == null || detail.getItems() == null || detail.getItems().isEmpty()) {
            return Collections.emptyList();
        }
        List<DropshipShippingRecordRespDto> records = new ArrayList<>();
        for (OcsLogisticsItemRespDto detailItem : detail.getItems()) {
            if (detailItem == null) {
                continue;
            }
            ItemRespDto orderItem = matchOrderItem(order.getItemList(), detailItem);
            DropshipShippingRecordRespDto record = buildItemShippingRecord(orderItem);
            // Order matters here: the shipping code set by fillDeliveryInfo is replaced by
            // fillOcsItemInfo whenever the item has a result number or the detail has a
            // consignment number.
            fillDeliveryInfo(record, deliveryOrder);
            fillOcsItemInfo(record, detailItem, detail);
            records.add(record);
        }
        return records;
    }

    private OcsLogisticsDetailRespDto queryOcsShippingDetail(String orderNo, String consignmentNo) {
        if (StringUtils.isBlank(orderNo) || StringUtils.isBlank(consignmentNo)) {
            return null;
        }
        try {
            OcsLogisticsDetailReqDto reqDto = new OcsLogisticsDetailReqDto();
            reqDto.setCspNo(orderNo);
            reqDto.setConsignmentNo(consignmentNo);
            RestResponse<OcsLogisticsDetailRespDto> response = ocsLogisticsApi.queryDetails(reqDto);
            if (response == null || !"0".equals(response.getResultCode())) {
                return null;
            }
            return response.getData();
        } catch (Exception ignored) {
            return null;
        }
    }

    private ItemRespDto matchOrderItem(List<ItemRespDto> items, OcsLogisticsItemRespDto detailItem) {
        if (items == null || detailItem == null) {
            return null;
        }
        return matchOrderItem(items, detailItem.getTrOrderItemNo());
    }

    private ItemRespDto matchOrderItem(List<ItemRespDto> items, String trOrderItemNo) {
        if (items == null || StringUtils.isBlank(trOrderItemNo)) {
            return null;
        }
        for (ItemRespDto item : items) {
            if (item == null) {
                continue;
            }
            // The first item in list order whose SKU code, trade item number or item code equals
            // the given number wins.
            if (trOrderItemNo.equals(item.getSkuCode()) || trOrderItemNo.equals(item.getTradeItemNo()) || trOrderItemNo.equals(item.getItemCode())) {
                return item;
            }
        }
        return null;
    }

    private void fillOcsItemInfo(DropshipShippingRecordRespDto record, OcsLogisticsItemRespDto detailItem, OcsLogisticsDetailRespDto detail) {
        if (record == null || detailItem == null) {
            return;
        }
        // Name, code and spec keep the order item's values; batch, unit and quantity below prefer
        // the OCS values when present.
        record.setProductCode(StringUtils.defaultIfBlank(record.getProductCode(), detailItem.getProductCode()));
        record.setProductName(StringUtils.defaultIfBlank(record.getProductName(), detailItem.getProductName()));
        record.setSpec(StringUtils.defaultIfBlank(record.getSpec(), detailItem.getSpec()));
        record.setBarcode(detailItem.getBarcode());
        // detail must not be null here when the item has no delivery time of its own.
        record.setDeliveryTime(detailItem.getDeliveryTime() == null ? detail.getDeliveryTime() : detailItem.getDeliveryTime());
        record.setBatchNo(StringUtils.defaultIfBlank(detailItem.getBatchNo(), record.getBatchNo()));
        record.setChildBatchNo(detailItem.getChildBatchNo());
        record.setProductionDate(detailItem.getProductionDate());
        record.setExpiryDate(detailItem.getExpiryDate());
        record.setChildProductionDate(detailItem.getChildProductionDate());
        record.setChildExpiryDate(detailItem.getChildExpiryDate());
        record.setUnit(StringUtils.defaultIfBlank(detailItem.getUnit(), record.getUnit()));
        record.setQty(detailItem.getQty() == null ? record.getQty() : detailItem.getQty());
        fillReportResultUrls(record, detailItem.getUrl());
        // The item's own result number wins over the consignment number of the whole detail; when
        // both are blank, the shipping code from fillDeliveryInfo stays.
        String resultNo = StringUtils.defaultIfBlank(detailItem.getResultNo(), detail.getConsignmentNo());
        if (StringUtils.isNotBlank(resultNo)) {
            record.setResultNos(Collections.singletonList(resultNo));
            record.setResultNoSummary(resultNo);
        }
    }

    private void fillPackageItemInfo(DropshipShippingRecordRespDto record, DropshipPackageItemRespDto packageItem) {
        if (record == null || packageItem == null) {
            return;
        }
        String resultNo = firstNotBlank(packageItem.getDeliveryNo(), packageItem.getPackageSerial(), packageItem.getShippingSerial());
        if (StringUtils.isNotBlank(resultNo)) {
            record.setResultNos(Collections.singletonList(resultNo));
            record.setResultNoSummary(resultNo);
        }
        record.setProductCode(StringUtils.defaultIfBlank(record.getProductCode(), packageItem.getTrOrderItemNo()));
        // The SKU code copied into the barcode by buildItemShippingRecord is cleared here, so a
        // barcode appears only when the raw item carries "barcode" or "barCode".
        record.setBarcode(null);
        // The order item's batch number stays unless the package cargo serial is needed as a
        // fallback; a raw item batch number below still overrides both.
        record.setBatchNo(StringUtils.defaultIfBlank(record.getBatchNo(), packageItem.getCargoSerial()));
        // The actually delivered quantity replaces the ordered quantity whenever it is present.
        record.setQty(packageItem.getActualDeliveryNum() == null ? record.getQty() : packageItem.getActualDeliveryNum());
        JSONObject rawItem = firstPackageRawItem(packageItem);
        JSONObject extension = parseJsonObject(packageItem.getExtension());
        // The extension's delivery time replaces any earlier value, even with null; the raw item
        // below is used only when this leaves it empty.
        record.setDeliveryTime(extension.getDate("deliveryTime"));
        // Extension URLs are added first, so the first of them becomes the single report URL; the
        // raw item's URL is only appended to the list.
        fillReportResultUrls(record, extension.getJSONArray("reportResultUrls"));
        if (rawItem == null) {
            return;
        }
        record.setDeliveryTime(record.getDeliveryTime() == null ? rawItem.getDate("deliveryTime") : record.getDeliveryTime());
        record.setBarcode(firstNotBlank(rawItem.getString("barcode"), rawItem.getString("barCode")));
        record.setBatchNo(StringUtils.defaultIfBlank(rawItem.getString("batchNo"), record.getBatchNo()));
        record.setChildBatchNo(rawItem.getString("childBatchNo"));
        record.setProductionDate(rawItem.getDate("productionDate"));
        record.setExpiryDate(rawItem.getDate("expiryDate"));
        record.setChildProductionDate(rawItem.getDate("childProductionDate"));
        record.setChildExpiryDate(rawItem.getDate("childExpiryDate"));
        record.setUnit(StringUtils.defaultIfBlank(rawItem.getString("unit"), record.getUnit()));
        fillReportResultUrls(record, rawItem.getString("reportResultUrl"));
    }

    private void fillReportResultUrls(DropshipShippingRecordRespDto record, JSONArray urls) {
        if (record == null || urls == null || urls.isEmpty()) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            fillReportResultUrls(record, urls.getString(i));
        }
    }

    private void fillReportResultUrls(DropshipShippingRecordRespDto record, String url) {
        if (record == null || StringUtils.isBlank(url)) {
            return;
        }
        List<String> urls = record.getReportResultUrls();
        if (urls == null) {
            urls = new ArrayList<>();
            record.setReportResultUrls(urls);
        }
        appendDistinct(urls, url);
        // The first URL added stays the single report URL; later ones only extend the list,
        // without duplicates.
        record.setReportResultUrl(record.getReportResultUrl() == null ? url : record.getReportResultUrl());
    }

    /**
     * The extension is read here on its own, independently of the caller's parsed copy.
     */
    private JSONObject firstPackageRawItem(DropshipPackageItemRespDto packageItem) {
        JSONObject extension = parseJsonObject(packageItem.getExtension());
        JSONArray items = extension.getJSONArray("items");
        if (items == null || items.isEmpty()) {
            return null;
        }
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item != null && StringUtils.equals(packageItem.getTrOrderItemNo(), item.getString("trOrderItemNo"))) {
                return item;
            }
        }
        // No raw item matches the order item number: use the first one
        return items.getJSONObject(0);
    }

    private DropshipShippingRecordRespDto buildItemShippingRecord(ItemRespDto item) {
        DropshipShippingRecordRespDto record = new DropshipShippingRecordRespDto();
        // A null item gives an empty record so callers can still fill it from package or OCS data.
        if (item == null) {
            return record;
        }
        record.setProductCode(item.getItemCode());
        record.setProductName(item.getItemName());
        record.setSpec(item.getSkuName());
        record.setBarcode(item.getSkuCode());
        record.setBatchNo(item.getBatchNo());
        // The unit name is preferred; the unit code is used only when the name is blank.
        record.setUnit(StringUtils.defaultIfBlank(item.getUnitName(), item.getUnit()));
        record.setQty(item.getItemNum());
        return record;
    }

    private void fillDeliveryInfo(DropshipShippingRecordRespDto record, DeliveryOrderRespDto deliveryOrder) {
        if (record == null || deliveryOrder == null) {
            return;
        }
        String resultNo = deliveryOrder.getShippingCode();
        if (StringUtils.isNotBlank(resultNo)) {
            record.setResultNos(Collections.singletonList(resultNo));
            record.setResultNoSummary(resultNo);
        }
    }

    private DropshipOrderListExportVo buildExportVo(OrderListRespDto order) {
        // The passed order is normalized in place before its fields are copied.
        normalizeDropshipOrder(order);
        DropshipOrderListExportVo vo = new DropshipOrderListExportVo();
        vo.setOrderNo(order.getOrderNo());
        vo.setOrganizationName(order.getOrganizationName());
        vo.setCustomerName(order.getCustomerName());
        vo.setPayAmount(order.getPayAmount());
        vo.setTotalItemNum(order.getTotalItemNum());
        vo.setBizTypeName(order.getBizTypeName());
        vo.setOrderTradeStatusName(order.getOrderTradeStatusName());
        vo.setCspOrderNo(order.getCspOrderNo());
        vo.setShippingInfo(order.getShippingInfo());
        vo.setPlaceTime(order.getPlaceTime());
        return vo;
    }

    private DropshipBatchResultRespDto updateOrdersStatus(List<String> orderNos, String status, List<String> expectedStatuses) {
        return updateOrdersStatus(orderNos, status, expectedStatuses, null);
    }

    private DropshipBatchResultRespDto updateOrdersStatus(List<String> orderNos, String status, List<String> expectedStatuses, DropshipReverseReqDto reverseReqDto) {
        List<DropshipAuditResultRespDto> results = new ArrayList<>();
        // A null list yields a result with zero successes and zero failures.
        if (orderNos != null) {
            for (String orderNo : orderNos) {
                DropshipAuditResultRespDto item = new DropshipAuditResultRespDto();
                item.setOrderNo(orderNo);
                // Each order is handled on its own: any exception becomes a failed entry with its
                // message, and the rest of the batch goes on.
                try {
                    // The CSP cancel and reverse-audit calls run before the local status change,
                    // so a failed status update is reported after those calls have already been
                    // made.
                    OrderRespDto order = validateDropshipOrder(orderNo);
                    validateCurrentStatus(order, expectedStatuses);
                    callCspCancelIfNeeded(order, reverseReqDto);
                    callCspReverseAuditIfNeeded(order, reverseReqDto);
                    RestResponse<Void> response = orderApi.modifyOrderTradeStatus(null, orderNo, status);
                    // Success requires a non-null response with result code "0".
                    item.setSuccess(response != null && Objects.equals("0", response.getResultCode()));
                    // The target status is reported even for failed entries.
                    item.setOrderStatus(status);
                    item.setOrderStatusName(OrderTradeStatusEnum.toName(status));
                    if (!Boolean.TRUE.equals(item.getSuccess())) {
                        item.setErrorMessage(response == null ? "状态更新失败" : response.getResultMsg());
                    }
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
        // Every entry counts as either a success or a failure, so the two counts add up to the
        // number of order numbers given.
        respDto.setFailCount(results.size() - successCount);
        respDto.setResults(results);
        return respDto;
    }

    private void callCspCancelIfNeeded(OrderRespDto order, DropshipReverseReqDto reqDto) {
        // This runs only for a "CANCEL" action, matched without regard to case, on an order still
        // in WAIT_CHECK that has a CSP order.
        if (reqDto == null || !"CANCEL".equalsIgnoreCase(reqDto.getActionType())) {
            return;
        }
        if (order == null || !OrderTradeStatusEnum.WAIT_CHECK.getCode().equals(order.getOrderTradeStatus())) {
            return;
        }
        if (!hasCspOrder(order.getOrderNo())) {
            return;
        }
        callCspRejectOrder(order.getOrderNo(), reqDto.getReason(), "营销云取消失败，请联系运营人员处理");
    }
}

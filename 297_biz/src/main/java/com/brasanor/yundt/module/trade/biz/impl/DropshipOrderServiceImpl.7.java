package com.brasanor.yundt.module.trade.biz.impl;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.IOcsLogisticsApi;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryRespDto;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderModReqDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IDropshipOrderService;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipOrderPageReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipLogisticsTrackRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipShippingRecordRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.biz.integration.ocs.DropshipOcsConsignmentDto;
import com.brasanor.yundt.module.trade.biz.integration.ocs.DropshipOcsLogisticsClient;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.trade.api.dto.response.DeliveryOrderRespDto;
import com.yx.tcbj.center.trade.api.dto.response.DropshipPackageItemRespDto;
import com.yx.tcbj.center.trade.api.query.IDeliveryOrderQueryApi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DropshipOrderServiceImpl implements IDropshipOrderService {

    private static final Logger logger = LoggerFactory.getLogger(DropshipOrderServiceImpl.class);

    /**
     * Kept as a string because bizType is compared and stored as a string.
     */
    private static final String DROPSHIP_BIZ_TYPE = String.valueOf(OrderBizTypeEnum.DROPSHIP_ORDER.getCode());

    @Resource
    private IOrderService orderService;

    @Resource
    private IOrderApi orderApi;

    @Resource
    private IDeliveryOrderQueryApi deliveryOrderQueryApi;

    @Resource
    private DropshipOcsLogisticsClient dropshipOcsLogisticsClient;

    @Resource
    private IOcsLogisticsApi ocsLogisticsApi;

    @Resource
    private IContext context;

    private boolean isRetailerQuery(DropshipOrderPageReqDto query) {
        // A missing query is treated as a non-retailer query.
        if (query == null) {
            return false;
        }
        return isRetailerViewType(query.getViewType());
    }

    /**
     * Items are changed in place. Each one may cause remote package and delivery queries.
     */
    void normalizeDropshipPage(PageInfo<OrderListRespDto> pageInfo) {
        if (pageInfo == null || pageInfo.getList() == null) {
            return;
        }
        for (OrderListRespDto item : pageInfo.getList()) {
            normalizeDropshipOrder(item);
        }
    }

    void normalizeDropshipOrder(OrderListRespDto item) {
        if (item == null) {
            return;
        }
        // The dropship type is always forced here, whatever bizType the item had.
        item.setBizType(DROPSHIP_BIZ_TYPE);
        item.setBizTypeName(OrderBizTypeEnum.DROPSHIP_ORDER.getName());
        // A blank CSP order number falls back to the order number.
        if (StringUtils.isBlank(item.getCspOrderNo())) {
            item.setCspOrderNo(item.getOrderNo());
        }
        if (StringUtils.isBlank(item.getDeliveryDesc())) {
            item.setDeliveryDesc("一件代发");
        }
        enrichDropshipContactInfo(item);
    }

    private void enrichDropshipContactInfo(OrderListRespDto item) {
        if (StringUtils.isBlank(item.getOrderNo())) {
            return;
        }
        // A failure here is logged so a bad order cannot break the whole list page. Receiver and
        // contact are then left as they were.
        try {
            enrichDropshipShippingInfo(item);
            // Receiver name is preferred over contact person, and both fields end up holding the
            // same value.
            String receiverName = firstNotBlank(item.getReceiverName(), item.getContactPerson());
            item.setReceiverName(receiverName);
            item.setContactPerson(receiverName);
        } catch (Exception ex) {
            logger.warn("一件代发订单列表联系人回填失败, orderNo={}", item.getOrderNo(), ex);
        }
    }

    private void enrichDropshipShippingInfo(OrderListRespDto item) {
        // An order that already has shippingInfo makes no remote calls.
        if (item == null || StringUtils.isBlank(item.getOrderNo()) || StringUtils.isNotBlank(item.getShippingInfo())) {
            return;
        }
        String shippingInfo = buildDropshipShippingInfo(item.getOrderNo());
        if (StringUtils.isNotBlank(shippingInfo)) {
            item.setShippingInfo(shippingInfo);
        }
    }

    private String buildDropshipShippingInfo(String orderNo) {
        // Insertion order is kept, so output follows the first appearance of each consignment
        // number.
        Map<String, DropshipTrackSeed> seedMap = new LinkedHashMap<String, DropshipTrackSeed>();
        collectSavedPackageTrackSeeds(orderNo, seedMap);
        // Delivery orders are read only when no saved package yields a consignment number. Saved
        // packages take priority.
        if (seedMap.isEmpty()) {
            collectDeliveryOrderTrackSeeds(orderNo, seedMap);
        }
        if (seedMap.isEmpty()) {
            return null;
        }
        // The OCS consignment lookup runs only when some seed still lacks a carrier.
        if (hasBlankTrackCarrier(seedMap)) {
            fillTrackSeedMetadata(orderNo, seedMap);
        }
        List<String> shippingInfoList = new ArrayList<String>();
        for (DropshipTrackSeed seed : seedMap.values()) {
            if (seed == null || StringUtils.isBlank(seed.consignNo)) {
                continue;
            }
            String shippingInfo = StringUtils.isBlank(seed.carrier)
                    ? seed.consignNo : (seed.carrier + ":" + seed.consignNo);
            appendDistinct(shippingInfoList, shippingInfo);
        }
        // Entries are joined with a full-width semicolon, e.g. "顺丰:SF1；ZTO2". If every seed lacks
        // a consignment number the result is empty, and the caller then leaves shippingInfo
        // untouched.
        return StringUtils.join(shippingInfoList, "；");
    }

    private boolean hasBlankTrackCarrier(Map<String, DropshipTrackSeed> seedMap) {
        for (DropshipTrackSeed seed : seedMap.values()) {
            if (seed != null && StringUtils.isBlank(seed.carrier)) {
                return true;
            }
        }
        return false;
    }

    private void collectDeliveryOrderTrackSeeds(String orderNo, Map<String, DropshipTrackSeed> seedMap) {
        List<DeliveryOrderRespDto> deliveryOrders = queryDropshipDeliveryOrders(orderNo);
        for (DeliveryOrderRespDto deliveryOrder : deliveryOrders) {
            if (deliveryOrder == null || StringUtils.isBlank(deliveryOrder.getShippingCode())) {
                continue;
            }
            DropshipTrackSeed seed = getOrCreateTrackSeed(seedMap, deliveryOrder.getShippingCode());
            // The first carrier found for a shipping code is kept. Later delivery orders with the
            // same code do not overwrite it.
            seed.carrier = StringUtils.defaultIfBlank(seed.carrier, firstNotBlank(deliveryOrder.getShippingCompanyName(),
                    expressName(deliveryOrder.getShippingCompanyCode())));
        }
    }

    private JSONObject buildOrderExtension(OrderRespDto order) {
        if (order == null) {
            return new JSONObject();
        }
        // Order field values overwrite the same keys in the stored extension, and the patch later
        // overwrites those in turn.
        JSONObject extension = parseJsonObject(order.getExtension());
        putIfNotBlank(extension, "businessContact", order.getBusinessContact());
        putIfNotBlank(extension, "businessContactPhone", order.getBusinessContactPhone());
        putIfNotBlank(extension, "suggestExpress", order.getSuggestExpress());
        putIfNotNull(extension, "withReport", order.getWithReport());
        putIfNotNull(extension, "needReturnReceipt", order.getNeedReturnReceipt());
        putIfNotNull(extension, "needStampSign", order.getNeedStampSign());
        return extension;
    }

    private void mergeOrderExtension(String orderNo, Map<String, Object> patch, List<String> removeKeys) {
        OrderRespDto order = validateDropshipOrder(orderNo);
        JSONObject extension = buildOrderExtension(order);
        // The patch is applied before removals, so a key that is both patched and listed for
        // removal ends up removed.
        if (patch != null && !patch.isEmpty()) {
            extension.putAll(patch);
        }
        if (removeKeys != null && !removeKeys.isEmpty()) {
            for (String key : removeKeys) {
                if (StringUtils.isNotBlank(key)) {
                    extension.remove(key);
                }
            }
        }
        OrderModReqDto reqDto = new OrderModReqDto();
        reqDto.setOrderNo(orderNo);
        // The trade number is set to the order number as well.
        reqDto.setTradeNo(orderNo);
        reqDto.setTenantId(context.tenantId());
        reqDto.setInstanceId(context.instanceId());
        reqDto.setExtension(extension.toJSONString());
        RestResponse<Void> response = orderApi.modifyOrder(orderNo, reqDto);
        // Called to check the response; the returned data is not used.
        RestResponseHelper.extractData(response);
    }

    private OrderRespDto validateDropshipOrder(String orderNo) {
        if (StringUtils.isBlank(orderNo)) {
            throw new BizException("订单号不能为空");
        }
        OrderRespDto order = orderService.getMgmtOrderDetail(orderNo);
        if (order == null) {
            throw new BizException("订单不存在");
        }
        // bizType is accepted either as the enum code string or as the enum name.
        if (!isDropshipBizType(order.getBizType())) {
            throw new BizException("非一件代发订单，无法操作");
        }
        return order;
    }

    private boolean isDropshipBizType(String bizType) {
        return DROPSHIP_BIZ_TYPE.equals(bizType)
                || OrderBizTypeEnum.DROPSHIP_ORDER.getName().equals(bizType);
    }

    private OrderListRespDto buildBaseInfo(OrderRespDto order) {
        OrderListRespDto baseInfo = new OrderListRespDto();
        baseInfo.setId(order.getId());
        baseInfo.setOrderNo(order.getOrderNo());
        baseInfo.setOrderTradeStatus(order.getOrderTradeStatus());
        baseInfo.setOrderTradeStatusName(order.getOrderTradeStatusName());
        baseInfo.setCustomerId(order.getCustomerId());
        baseInfo.setCustomerName(order.getCustomerName());
        baseInfo.setOrganizationId(order.getOrganizationId());
        baseInfo.setOrganizationName(order.getOrganizationName());
        baseInfo.setShopId(order.getShopId());
        // A null seller id stays null instead of becoming the text "null".
        baseInfo.setSellerId(order.getSellerId() == null ? null : order.getSellerId().toString());
        baseInfo.setShopName(order.getShopName());
        baseInfo.setPayAmount(order.getPayAmount());
        baseInfo.setTotalAmount(order.getTotalAmount());
        baseInfo.setPlaceTime(order.getPlaceTime());
        baseInfo.setPlaceUserId(order.getPlaceUserId());
        baseInfo.setPlaceUserName(order.getPlaceUserName());
        baseInfo.setDeliveryType(order.getDeliveryType());
        baseInfo.setDeliveryDesc(order.getDeliveryDesc());
        baseInfo.setBuyerRemark(order.getBuyerRemark());
        baseInfo.setCspOrderNo(order.getOrderNo());
        baseInfo.setItemList(order.getItemList());
        baseInfo.setGiftItems(order.getGiftItems());
        // Fills dropship defaults and may trigger remote shipping-info lookups for this order.
        normalizeDropshipOrder(baseInfo);
        return baseInfo;
    }

    private List<DropshipShippingRecordRespDto> buildPendingGoods(OrderRespDto order) {
        List<DropshipShippingRecordRespDto> records = new ArrayList<DropshipShippingRecordRespDto>();
        if (order == null || order.getItemList() == null) {
            return records;
        }
        for (ItemRespDto item : order.getItemList()) {
            DropshipShippingRecordRespDto record = buildItemShippingRecord(item);
            records.add(record);
        }
        return records;
    }

    private List<DropshipShippingRecordRespDto> buildShippingRecords(OrderRespDto order) {
        List<DropshipShippingRecordRespDto> records = new ArrayList<DropshipShippingRecordRespDto>();
        List<DropshipShippingRecordRespDto> savedPackageRecords = buildSavedPackageShippingRecords(order);
        // When saved packages exist, delivery orders are not queried at all.
        if (!savedPackageRecords.isEmpty()) {
            return savedPackageRecords;
        }
        List<DeliveryOrderRespDto> deliveryOrders = queryDropshipDeliveryOrders(order.getOrderNo());
        // With no order items there is one record per delivery order, carrying only delivery info.
        if (order.getItemList() == null || order.getItemList().isEmpty()) {
            for (DeliveryOrderRespDto deliveryOrder : deliveryOrders) {
                DropshipShippingRecordRespDto record = new DropshipShippingRecordRespDto();
                fillDeliveryInfo(record, deliveryOrder);
                records.add(record);
            }
            return records;
        }
        // Items but no delivery orders give an empty list, not pending goods.
        if (deliveryOrders.isEmpty()) {
            return records;
        }
        for (DeliveryOrderRespDto deliveryOrder : deliveryOrders) {
            // Each delivery order prefers its OCS records. Without them it falls back to one
            // record per order item, so 2 delivery orders with no OCS data and 3 items give 6
            // records.
            List<DropshipShippingRecordRespDto> ocsRecords = buildOcsShippingRecords(order, deliveryOrder);
            if (!ocsRecords.isEmpty()) {
                records.addAll(ocsRecords);
                continue;
            }
            for (ItemRespDto item : order.getItemList()) {
                DropshipShippingRecordRespDto record = buildItemShippingRecord(item);
                fillDeliveryInfo(record, deliveryOrder);
                records.add(record);
            }
        }
        return records;
    }

    private List<DropshipLogisticsTrackRespDto> buildLogisticsTracks(OrderRespDto order) {
        if (order == null || StringUtils.isBlank(order.getOrderNo())) {
            return Collections.emptyList();
        }
        Map<String, DropshipTrackSeed> seedMap = new LinkedHashMap<String, DropshipTrackSeed>();
        collectSavedPackageTrackSeeds(order.getOrderNo(), seedMap);
        // Unlike the list shipping info, tracks come only from saved packages, with no
        // delivery-order fallback.
        if (seedMap.isEmpty()) {
            return Collections.emptyList();
        }
        // Metadata is always fetched here, even when every seed already has a carrier.
        fillTrackSeedMetadata(order.getOrderNo(), seedMap);
        List<DropshipLogisticsTrackRespDto> tracks = new ArrayList<DropshipLogisticsTrackRespDto>();
        for (DropshipTrackSeed seed : seedMap.values()) {
            // One OCS call per consignment. A failed call yields a placeholder with empty details,
            // so every consignment still gets a track.
            DropshipLogisticsTrackRespDto track = queryOcsTrackQuietly(seed.consignNo);
            if (track == null) {
                track = new DropshipLogisticsTrackRespDto();
                track.setConsignNo(seed.consignNo);
                track.setDetails(Collections.emptyList());
            }
            fillTrackSeedInfo(track, seed);
            tracks.add(track);
        }
        return tracks;
    }

    private void collectSavedPackageTrackSeeds(String orderNo, Map<String, DropshipTrackSeed> seedMap) {
        RestResponse<List<DropshipPackageItemRespDto>> response = deliveryOrderQueryApi.queryDropshipPackageItems(orderNo);
        // Only result code "0" counts as success. Any other response leaves the map empty, just
        // like having no packages.
        if (response == null || !"0".equals(response.getResultCode()) || response.getData() == null || response.getData().isEmpty()) {
            return;
        }
        for (DropshipPackageItemRespDto packageItem : response.getData()) {
            if (packageItem == null) {
                continue;
            }
            // The shipping serial wins over the package serial as the seed key. Items with neither
            // are dropped from tracking.
            String consignNo = firstNotBlank(packageItem.getShippingSerial(), packageItem.getPackageSerial());
            if (StringUtils.isBlank(consignNo)) {
                continue;
            }
            DropshipTrackSeed seed = getOrCreateTrackSeed(seedMap, consignNo);
            appendDistinct(seed.resultNos, firstNotBlank(packageItem.getDeliveryNo(),
                    packageItem.getPackageSerial(), packageItem.getShippingSerial()));
            seed.carrier = StringUtils.defaultIfBlank(seed.carrier, firstNotBlank(packageItem.getShippingCompany(),
                    expressName(packageItem.getShippingCompanyCode())));
            // A null actual quantity counts as 0. Package items sharing a consignment number merge
            // into one seed, so two items of 3 and 5 give totalQty 8 and boxCount 2.
            seed.totalQty += packageItem.getActualDeliveryNum() == null ? 0 : packageItem.getActualDeliveryNum().intValue();
            seed.boxCount++;
        }
    }

    private void fillTrackSeedMetadata(String orderNo, Map<String, DropshipTrackSeed> seedMap) {
        if (seedMap == null || seedMap.isEmpty()) {
            return;
        }
        List<DropshipOcsConsignmentDto> consignments;
        try {
            consignments = dropshipOcsLogisticsClient.queryConsignmentsByCspNo(orderNo);
        } catch (Exception e) {
            logger.warn("查询一件代发OCS托运单元数据异常, orderNo={}", orderNo, e);
            return;
        }
        if (consignments == null || consignments.isEmpty()) {
            return;
        }
        // a seed may be keyed by either the consignment number or the carrier number
        for (DropshipOcsConsignmentDto consignment : consignments) {
            if (consignment == null) {
                continue;
            }
            // A seed may be found under either number, so both lookups run. If both hit the same
            // seed, defaultIfBlank keeps the first values, so the second call changes nothing.
            fillTrackSeedMetadata(seedMap.get(consignment.getConsignmentNo()), consignment);
            fillTrackSeedMetadata(seedMap.get(consignment.getCarrierNo()), consignment);
        }
    }

    private void fillTrackSeedMetadata(DropshipTrackSeed seed, DropshipOcsConsignmentDto consignment) {
        if (seed == null || consignment == null) {
            return;
        }
        // Fallback order is carrier name, then the mapped name for the code, then the raw code. A
        // carrier already set on the seed is never replaced.
        seed.carrier = StringUtils.defaultIfBlank(seed.carrier,
                firstNotBlank(consignment.getCarrierName(), expressName(consignment.getCarrierCode()), consignment.getCarrierCode()));
        seed.warehouse = StringUtils.defaultIfBlank(seed.warehouse, consignment.getWarehouseName());
    }

    private DropshipTrackSeed getOrCreateTrackSeed(Map<String, DropshipTrackSeed> seedMap, String consignNo) {
        DropshipTrackSeed seed = seedMap.get(consignNo);
        if (seed == null) {
            seed = new DropshipTrackSeed(consignNo);
            seedMap.put(consignNo, seed);
        }
        return seed;
    }

    private DropshipLogisticsTrackRespDto queryOcsTrackQuietly(String consignmentNo) {
        if (StringUtils.isBlank(consignmentNo)) {
            return null;
        }
        try {
            OcsTrackQueryReqDto reqDto = new OcsTrackQueryReqDto();
            reqDto.setConsignmentNo(consignmentNo);
            RestResponse<OcsTrackQueryRespDto> response = ocsLogisticsApi.queryByCspNosExt(reqDto);
            if (response == null || !"0".equals(response.getResultCode())) {
                logger.warn("查询一件代发OCS物流轨迹失败, consignmentNo={}, resultCode={}, resultMsg={}",
                        consignmentNo,
                        response == null ? null : response.getResultCode(),
                        response == null ? null : response.getResultMsg());
                return null;
            }
            return toDropshipLogisticsTrack(response.getData(), consignmentNo);
        } catch (Exception e) {
            logger.warn("查询一件代发OCS物流轨迹异常, consignmentNo={}", consignmentNo, e);
            return null;
        }
    }

    private void fillTrackSeedInfo(DropshipLogisticsTrackRespDto track, DropshipTrackSeed seed) {
        if (track == null || seed == null) {
            return;
        }
        if (StringUtils.isBlank(track.getConsignNo())) {
            track.setConsignNo(seed.consignNo);
        }
        // The seed's own result-number list is set on the track, replacing whatever OCS returned.
        if (seed.resultNos != null && !seed.resultNos.isEmpty()) {
            track.setResultNos(seed.resultNos);
        }
        // For carrier and warehouse the OCS values win and seed values only fill blanks. Quantity
        // and box count come from the seed whenever positive.
        track.setCarrier(StringUtils.defaultIfBlank(track.getCarrier(), seed.carrier));
        track.setWarehouse(StringUtils.defaultIfBlank(track.getWarehouse(), seed.warehouse));
        if (seed.totalQty > 0) {
            track.setTotalQty(seed.totalQty);
        }
        if (seed.boxCount > 0) {
            track.setBoxCount(seed.boxCount);
        }
        if (track.getDetails() == null) {
            track.setDetails(Collections.emptyList());
        }
    }

    /**
     * Collects everything known for one consignment number across package items, delivery orders
     * and OCS metadata.
     */
    private static class DropshipTrackSeed {
        private final String consignNo;
        private final List<String> resultNos = new ArrayList<String>();
        private String carrier;
        private String warehouse;
        private int totalQty;
        private int boxCount;

        private DropshipTrackSeed(String consignNo) {
            this.consignNo = consignNo;
        }
    }

    /**
     * Matching ignores case. An unknown or blank code gives null so callers fall through to their
     * next candidate.
     */
    private String expressName(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        if ("ZTO".equalsIgnoreCase(code)) {
            return "中通";
        }
        if ("JD".equalsIgnoreCase(code)) {
            return "京东物流";
        }
        if ("SF".equalsIgnoreCase(code)) {
            return "顺丰";
        }
        return null;
    }
}

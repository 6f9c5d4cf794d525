package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ParseSubItemReq;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IInventorySubItemQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.SubItemRelationReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.SubItemRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@RefreshScope
@Service
public class OrderServiceImpl implements IOrderService {

    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private IInventorySubItemQueryApi inventorySubItemQueryApi;

    private boolean shouldAutoMatchBatch(com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto,
            boolean notUseBatch) {
        // Batches are never auto-matched when the caller opts out, the order is missing, or the
        // biz type is dropship.
        if (notUseBatch || orderRespDto == null || isDropshipBizType(orderRespDto.getBizType())) {
            return false;
        }
        // Otherwise they are matched only while the order waits for customer-service or finance
        // audit.
        return OrderTradeStatusEnum.WAIT_CS_AUDIT.getCode().equals(orderRespDto.getOrderTradeStatus())
                || OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode().equals(orderRespDto.getOrderTradeStatus());
    }

    /**
     * Overwrites unconditionally, so null source values clear the target. The push fields are
     * taken from the Jzt-prefixed getters.
     */
    private void fillDistributorOrderDetailForMgmt(OrderDetailRespDto orderData,
            com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto) {
        if (orderData == null || orderRespDto == null) {
            return;
        }
        orderRespDto.setDistributorCusId(orderData.getDistributorCusId());
        orderRespDto.setDistributorCode(orderData.getDistributorCode());
        orderRespDto.setDistributorName(orderData.getDistributorName());
        orderRespDto.setDistributorCreditCode(orderData.getDistributorCreditCode());
        orderRespDto.setDealerCode(orderData.getDealerCode());
        orderRespDto.setDealerCreditCode(orderData.getDealerCreditCode());
        orderRespDto.setPushStatus(orderData.getJztPushStatus());
        orderRespDto.setPushTime(orderData.getJztPushTime());
        orderRespDto.setPushFailReason(orderData.getJztPushFailReason());
    }

    private void fillDropshipCspAddressCodes(OrderDetailRespDto orderData,
            com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto) {
        if (orderData == null || orderRespDto == null) {
            return;
        }
        // Call order sets precedence, because each source fills only fields that are still blank
        // or null: the extension JSON wins, then the delivery address (dropship orders only), then
        // extFields.
        fillDropshipCspAddressCodes(orderData.getExtension(), orderRespDto);
        if (isDropshipBizType(orderData.getBizType())) {
            fillDropshipContactFromDeliveryAddress(orderData.getDeliveryAddress(), orderRespDto);
        }
        if (orderData.getExtFields() != null) {
            fillDropshipCspAddressCodes(orderData.getExtFields(), orderRespDto);
        }
    }

    private void fillDropshipCspAddressCodes(String extension,
            com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto) {
        if (StringUtils.isBlank(extension) || orderRespDto == null) {
            return;
        }
        // Any parse error in the extension is swallowed, and the DTO keeps whatever was already
        // filled.
        try {
            JSONObject jsonObject = JSONObject.parseObject(extension);
            if (jsonObject == null) {
                return;
            }
            if (StringUtils.isBlank(orderRespDto.getCspProvinceCode())) {
                orderRespDto.setCspProvinceCode(jsonObject.getString("cspProvinceCode"));
            }
            if (StringUtils.isBlank(orderRespDto.getCspCityCode())) {
                orderRespDto.setCspCityCode(jsonObject.getString("cspCityCode"));
            }
            if (StringUtils.isBlank(orderRespDto.getCspDistrictCode())) {
                orderRespDto.setCspDistrictCode(jsonObject.getString("cspDistrictCode"));
            }
            if (StringUtils.isBlank(orderRespDto.getBusinessContact())) {
                orderRespDto.setBusinessContact(firstNotBlank(
                        jsonObject.getString("businessContact"),
                        jsonObject.getString("bizContact")));
            }
            if (StringUtils.isBlank(orderRespDto.getBusinessContactPhone())) {
                orderRespDto.setBusinessContactPhone(firstNotBlank(
                        jsonObject.getString("businessContactPhone"),
                        jsonObject.getString("bizContactPhone")));
            }
            // The display name is tried before the code.
            if (StringUtils.isBlank(orderRespDto.getSuggestExpress())) {
                orderRespDto.setSuggestExpress(firstNotBlank(
                        jsonObject.getString("suggestExpress"),
                        jsonObject.getString("recommendExpressName"),
                        jsonObject.getString("recommendExpressCode")));
            }
            // These three use a null check, not a blank check. If getInteger fails on non-numeric
            // text, the catch below drops the remaining fields of this source, and fields set
            // before that stay set.
            if (orderRespDto.getWithReport() == null) {
                orderRespDto.setWithReport(jsonObject.getInteger("withReport"));
            }
            if (orderRespDto.getNeedReturnReceipt() == null) {
                orderRespDto.setNeedReturnReceipt(jsonObject.getInteger("needReturnReceipt"));
            }
            if (orderRespDto.getNeedStampSign() == null) {
                orderRespDto.setNeedStampSign(jsonObject.getInteger("needStampSign"));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Takes only the business contact and phone from the delivery address, and only when they are
     * still blank. "businessContact" is preferred over "bizContact".
     */
    private void fillDropshipContactFromDeliveryAddress(String deliveryAddressText,
            com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto) {
        if (StringUtils.isBlank(deliveryAddressText) || orderRespDto == null) {
            return;
        }
        JSONObject deliveryAddress = parseJsonObject(deliveryAddressText);
        // An empty object here means blank, unparseable or "{}" input, and nothing is changed.
        if (deliveryAddress.isEmpty()) {
            return;
        }
        if (StringUtils.isBlank(orderRespDto.getBusinessContact())) {
            orderRespDto.setBusinessContact(firstNotBlank(
                    deliveryAddress.getString("businessContact"),
                    deliveryAddress.getString("bizContact")));
        }
        if (StringUtils.isBlank(orderRespDto.getBusinessContactPhone())) {
            orderRespDto.setBusinessContactPhone(firstNotBlank(
                    deliveryAddress.getString("businessContactPhone"),
                    deliveryAddress.getString("bizContactPhone")));
        }
    }

    /**
     * Same rules as the extension overload, but values come as objects and go through toString and
     * toInteger. Nothing here can throw a parse error.
     */
    private void fillDropshipCspAddressCodes(Map<String, Object> extFields,
            com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto) {
        if (extFields == null || orderRespDto == null) {
            return;
        }
        if (StringUtils.isBlank(orderRespDto.getCspProvinceCode())) {
            orderRespDto.setCspProvinceCode(toString(extFields.get("cspProvinceCode")));
        }
        if (StringUtils.isBlank(orderRespDto.getCspCityCode())) {
            orderRespDto.setCspCityCode(toString(extFields.get("cspCityCode")));
        }
        if (StringUtils.isBlank(orderRespDto.getCspDistrictCode())) {
            orderRespDto.setCspDistrictCode(toString(extFields.get("cspDistrictCode")));
        }
        if (StringUtils.isBlank(orderRespDto.getBusinessContact())) {
            orderRespDto.setBusinessContact(firstNotBlank(
                    toString(extFields.get("businessContact")),
                    toString(extFields.get("bizContact"))));
        }
        if (StringUtils.isBlank(orderRespDto.getBusinessContactPhone())) {
            orderRespDto.setBusinessContactPhone(firstNotBlank(
                    toString(extFields.get("businessContactPhone")),
                    toString(extFields.get("bizContactPhone"))));
        }
        if (StringUtils.isBlank(orderRespDto.getSuggestExpress())) {
            orderRespDto.setSuggestExpress(firstNotBlank(
                    toString(extFields.get("suggestExpress")),
                    toString(extFields.get("recommendExpressName")),
                    toString(extFields.get("recommendExpressCode"))));
        }
        if (orderRespDto.getWithReport() == null) {
            orderRespDto.setWithReport(toInteger(extFields.get("withReport")));
        }
        if (orderRespDto.getNeedReturnReceipt() == null) {
            orderRespDto.setNeedReturnReceipt(toInteger(extFields.get("needReturnReceipt")));
        }
        if (orderRespDto.getNeedStampSign() == null) {
            orderRespDto.setNeedStampSign(toInteger(extFields.get("needStampSign")));
        }
    }

    /**
     * Numbers are truncated by intValue, so 1.9 gives 1. Text must be a plain integer: "7" gives
     * 7, while "1.0", "abc", blanks and the literal "null" give null.
     */
    private Integer toInteger(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = String.valueOf(value);
        if (StringUtils.isBlank(text) || "null".equalsIgnoreCase(text)) {
            return null;
        }
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    /**
     * Returns the first value that is not null, empty or whitespace-only, unchanged and untrimmed.
     * Returns null if there is none.
     */
    private String firstNotBlank(String... values) {
        if (values == null) {
            return null;
        }
        for (String value : values) {
            if (StringUtils.isNotBlank(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * The target's existing values always win, because each one is passed first to firstNotBlank.
     * The JSON only fills gaps, trying the aliases in the order listed.
     */
    private void fillAddressFromDeliveryAddress(OrderAddressReqDto target, String deliveryAddressText) {
        if (target == null || StringUtils.isBlank(deliveryAddressText)) {
            return;
        }
        JSONObject deliveryAddress = parseJsonObject(deliveryAddressText);
        if (deliveryAddress.isEmpty()) {
            return;
        }
        target.setDeliveryName(firstNotBlank(target.getDeliveryName(),
                deliveryAddress.getString("deliveryName"),
                deliveryAddress.getString("contact"),
                deliveryAddress.getString("receiverName")));
        target.setDeliveryMobile(firstNotBlank(target.getDeliveryMobile(),
                deliveryAddress.getString("deliveryMobile"),
                deliveryAddress.getString("phone"),
                deliveryAddress.getString("receiverPhone")));
        target.setProvinceName(firstNotBlank(target.getProvinceName(),
                deliveryAddress.getString("provinceName"),
                deliveryAddress.getString("province")));
        target.setCityName(firstNotBlank(target.getCityName(),
                deliveryAddress.getString("cityName"),
                deliveryAddress.getString("city")));
        target.setAreaName(firstNotBlank(target.getAreaName(),
                deliveryAddress.getString("areaName"),
                deliveryAddress.getString("districtName"),
                deliveryAddress.getString("district"),
                deliveryAddress.getString("area")));
        target.setProvinceCode(firstNotBlank(target.getProvinceCode(),
                deliveryAddress.getString("provinceCode"),
                deliveryAddress.getString("provinceId")));
        target.setCityCode(firstNotBlank(target.getCityCode(),
                deliveryAddress.getString("cityCode"),
                deliveryAddress.getString("cityId")));
        target.setAreaCode(firstNotBlank(target.getAreaCode(),
                deliveryAddress.getString("areaCode"),
                deliveryAddress.getString("districtCode"),
                deliveryAddress.getString("districtId"),
                deliveryAddress.getString("areaId")));
        // The detail is resolved first so that the address can fall back to it when there is no
        // "address" key and no parts to join.
        String detail = firstNotBlank(target.getDetailed(),
                deliveryAddress.getString("detailed"),
                deliveryAddress.getString("detailAddr"),
                deliveryAddress.getString("detailAddress"));
        target.setDetailed(detail);
        target.setAddress(firstNotBlank(target.getAddress(),
                deliveryAddress.getString("address"),
                joinAddress(deliveryAddress),
                detail));
    }

    /**
     * A non-blank main picture wins. Otherwise the first non-blank path1 in the media list is
     * used, skipping null entries. Returns null when neither exists.
     */
    private String resolveItemImage(ItemRespDto itemInfo) {
        if (itemInfo == null) {
            return null;
        }
        if (StringUtils.isNotBlank(itemInfo.getMainPic())) {
            return itemInfo.getMainPic();
        }
        if (CollectionUtils.isEmpty(itemInfo.getItemMediasList())) {
            return null;
        }
        return itemInfo.getItemMediasList().stream()
                .filter(Objects::nonNull)
                .map(ItemMediasRespDto::getPath1)
                .filter(StringUtils::isNotBlank)
                .findFirst()
                .orElse(null);
    }

    /**
     * Null stays null rather than becoming "null". Any other value is stringified, so a number 12
     * becomes "12".
     */
    private String toString(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Blank text and the literal "null" give null. Unlike toInteger, non-numeric text such as
     * "12a" throws NumberFormatException.
     */
    private Long parseLong(Object value) {
        String stringValue = toString(value);
        if (StringUtils.isBlank(stringValue) || "null".equalsIgnoreCase(stringValue)) {
            return null;
        }
        return Long.valueOf(stringValue);
    }

    /**
     * 列表查询时，收货人/收件人/详细地址需要回落到 deliveryAddress JSON。
     * 并把 receiverName、businessContact、bizContact 映射到列表 DTO。
     */
    private void fillOrderListReceiverInfo(OrderBizRespDto orderBizDto, OrderListRespDto resultDto) {
        if (orderBizDto == null || resultDto == null) {
            return;
        }
        JSONObject deliveryAddress = parseJsonObject(orderBizDto.getDeliveryAddress());
        String deliveryName = deliveryAddress.getString("deliveryName");
        String deliveryMobile = deliveryAddress.getString("deliveryMobile");
        // Prefers an explicit "address", then the joined parts, then "detailed" alone.
        String detailAddr = firstNotBlank(
                deliveryAddress.getString("address"),
                joinAddress(deliveryAddress),
                deliveryAddress.getString("detailed"));
        resultDto.setContactPerson(firstNotBlank(resultDto.getContactPerson(), deliveryName));
        resultDto.setPhone(firstNotBlank(resultDto.getPhone(), deliveryMobile));
        resultDto.setDetailAddr(firstNotBlank(resultDto.getDetailAddr(), detailAddr));

        JSONObject orderExtension = parseJsonObject(orderBizDto.getExtension());
        Map<String, Object> extFields = orderBizDto.getExtFields();
        // This must run after setContactPerson above, because the fallback to contactPerson can
        // pick up the deliveryName that was just filled in.
        String receiverName = firstNotBlank(resultDto.getReceiverName(), resultDto.getContactPerson(),
                orderExtension.getString("receiverName"),
                extFields == null ? null : toString(extFields.get("receiverName")));
        resultDto.setReceiverName(receiverName);
        // The extension is checked for "bizContact" before "businessContact", the reverse of the
        // dropship fills. When both keys hold different values, the two paths can pick different
        // contacts.
        resultDto.setBizContact(firstNotBlank(
                resultDto.getBizContact(),
                orderExtension.getString("bizContact"),
                orderExtension.getString("businessContact"),
                extFields == null ? null : toString(extFields.get("bizContact")),
                extFields == null ? null : toString(extFields.get("businessContact"))));
    }

    /**
     * Never returns null. Blank input, text that does not parse, or JSON null all give an empty
     * object, so callers can read keys without a null check.
     */
    private JSONObject parseJsonObject(String value) {
        if (StringUtils.isBlank(value)) {
            return new JSONObject();
        }
        try {
            JSONObject jsonObject = JSONObject.parseObject(value);
            return jsonObject == null ? new JSONObject() : jsonObject;
        } catch (Exception ignored) {
            return new JSONObject();
        }
    }

    /**
     * Concatenates with no separators, reading only these four keys and not their aliases.
     * Province "P", city "C", no area and detail "D" give "PCD". Returns null when all four are
     * missing or blank.
     */
    private String joinAddress(JSONObject deliveryAddress) {
        if (deliveryAddress == null || deliveryAddress.isEmpty()) {
            return null;
        }
        String address = StringUtils.defaultString(deliveryAddress.getString("provinceName"))
                + StringUtils.defaultString(deliveryAddress.getString("cityName"))
                + StringUtils.defaultString(deliveryAddress.getString("areaName"))
                + StringUtils.defaultString(deliveryAddress.getString("detailed"));
        return StringUtils.isBlank(address) ? null : address;
    }

    /**
     * 订单管理查询：对经销商订单补充分销商、经销商及推送相关字段。
     */
    private void fillDistributorOrderListForMgmt(OrderBizRespDto orderBizDto, OrderListRespDto resultDto) {
        if (orderBizDto == null || resultDto == null || !isDistributorOrder(orderBizDto.getBizType())) {
            return;
        }
        resultDto.setDistributorCusId(orderBizDto.getDistributorCusId());
        resultDto.setDistributorCode(orderBizDto.getDistributorCode());
        resultDto.setDistributorName(orderBizDto.getDistributorName());
        resultDto.setDistributorCreditCode(orderBizDto.getDistributorCreditCode());
        resultDto.setDealerCode(orderBizDto.getDealerCode());
        resultDto.setDealerCreditCode(orderBizDto.getDealerCreditCode());
        resultDto.setPushStatus(orderBizDto.getJztPushStatus());
        resultDto.setPushTime(orderBizDto.getJztPushTime());
        resultDto.setPushFailReason(orderBizDto.getJztPushFailReason());
    }

    /**
     * Matches either the enum code in string form or the enum name, so both stored forms count as
     * a distributor order.
     */
    private boolean isDistributorOrder(String bizType) {
        if (StringUtils.isBlank(bizType)) {
            return false;
        }
        String code = OrderBizTypeEnum.DISTRIBUTOR_ORDER.getCode().toString();
        if (code.equals(bizType)) {
            return true;
        }
        return OrderBizTypeEnum.DISTRIBUTOR_ORDER.getName().equals(bizType);
    }

    /**
     * 查询商品批次关联的子商品，并回填到各商品的子商品列表
     */
    private void AfterProcessParseItemSubRel(List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList) {

        logger.info("获取产品礼盒信息：{} .", JSON.toJSONString(itemList));
        if (CollectionUtils.isNotEmpty(itemList)) {
            // Every item must have a non-null batch list, otherwise the flatMap throws a
            // NullPointerException.
            List<OrderItemStockBatchDto> collect = itemList.stream()
                    .map(c -> c.getOrderItemStockBatchs())
                    .flatMap(Collection::stream)
                    .collect(Collectors.toList());
            List<ParseSubItemReq> ParseSubItemReqList = collect.stream()
                    .map(c -> {
                        ParseSubItemReq parseSubItemReq = new ParseSubItemReq();
                        parseSubItemReq.setCargoCode(c.getCargoCode());
                        parseSubItemReq.setBatch(c.getBatch());
                        // Every lookup is sent with isGift set to YES, whatever the batch.
                        parseSubItemReq.setIsGift(YesNoEnum.YES.getValue());
                        return parseSubItemReq;
                    })
                    .collect(Collectors.toList());

            // If every item has an empty batch list, the method returns here and no item's
            // subItemList is touched.
            if (CollectionUtils.isEmpty(ParseSubItemReqList)) {
                return;
            }
            SubItemRelationReqDto subItemRelationReqDto = new SubItemRelationReqDto();
            subItemRelationReqDto.setReqList(ParseSubItemReqList);
            logger.info("查询产品关联子批次 rep : {} .", JSON.toJSONString(subItemRelationReqDto));
            SubItemRelationRespDto subItemRelationRespDto = RestResponseHelper.extractData(inventorySubItemQueryApi.querySubItemRelation(subItemRelationReqDto));
            // A missing relation map is treated as empty, so every item then gets an empty
            // sub-item list.
            Map<String, List<InventorySubItemRespDto>> subItemRelation = Optional.ofNullable(subItemRelationRespDto.getSubItemRelationList()).orElse(Maps.newHashMap());
            itemList.forEach(c -> {
                List<InventorySubItemRespDto> inventorySubItemRespDtoAllList = c.getOrderItemStockBatchs().stream().map(batch -> {
                    // The key is cargoCode and batch joined with no separator, so cargo "C1" with
                    // batch "B2" gives "C1B2". A null part becomes the text "null", as in
                    // "C1null". This must match how the inventory response keys its map.
                    String titemKey = batch.getCargoCode() + batch.getBatch();
                    List<InventorySubItemRespDto> inventorySubItemRespDtos = subItemRelation.getOrDefault(titemKey, Lists.newArrayList());
                    return inventorySubItemRespDtos;
                }).flatMap(Collection::stream).collect(Collectors.toList());
                // The sub-item list is replaced on every item. It becomes an empty list when none
                // of its batches match a key.
                c.setSubItemList(inventorySubItemRespDtoAllList);
            });
        }

    }
}

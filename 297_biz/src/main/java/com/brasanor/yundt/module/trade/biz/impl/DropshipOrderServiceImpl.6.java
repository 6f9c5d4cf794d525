package com.brasanor.yundt.module.trade.biz.impl;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipErrorLineDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderItemDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IDropshipOrderService;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipOrderPageReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipOrderSubmitReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipReceiverInfoReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.shop.ShopInfo;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DropshipOrderServiceImpl implements IDropshipOrderService {

    private static final Logger logger = LoggerFactory.getLogger(DropshipOrderServiceImpl.class);

    /**
     * String form of the dropship biz-type code, shared by the CSP payload and list queries.
     */
    private static final String DROPSHIP_BIZ_TYPE = String.valueOf(OrderBizTypeEnum.DROPSHIP_ORDER.getCode());

    private static final Integer CSP_FLAG_NO = 0;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IContext context;

    private void advanceDropshipOrderToFinanceAudit(String orderNo) {
        updateSingleOrderStatus(orderNo, OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode());
    }

    /**
     * Only an explicit FALSE counts as a failed check; a null flag or null response does not.
     */
    private boolean isCspCheckFailed(CspDropshipOrderPushRespDto data) {
        return data != null && Boolean.FALSE.equals(data.getChecked());
    }

    /**
     * Joins the non-blank error-line messages with a full-width semicolon, e.g. "A", " ", "B"
     * gives "A；B". With no usable lines it falls back to the response message; a null response
     * gives null.
     */
    private String resolveCspErrorLineMessage(CspDropshipOrderPushRespDto data) {
        if (data == null || data.getErrorLines() == null || data.getErrorLines().isEmpty()) {
            return data == null ? null : data.getMessage();
        }
        List<String> messages = new ArrayList<>();
        for (CspDropshipErrorLineDto errorLineDto : data.getErrorLines()) {
            if (errorLineDto != null && StringUtils.isNotBlank(errorLineDto.getErrorMsg())) {
                messages.add(errorLineDto.getErrorMsg());
            }
        }
        return messages.isEmpty() ? data.getMessage() : StringUtils.join(messages, "；");
    }

    /**
     * The tenant id sent to CSP is the shop code; without one the push is refused.
     */
    private String resolveTenantId(Object orderSnapshot) {
        String code = resolveShopCode(orderSnapshot);
        if (StringUtils.isNotBlank(code)) {
            return code;
        }
        throw new BizException("一件代发推送CSP缺少商家编码");
    }

    /**
     * Tries the parent request's shop first, then the first son order whose shop resolves to a
     * code. Other snapshot types give null.
     */
    private String resolveShopCode(Object orderSnapshot) {
        if (orderSnapshot instanceof DropshipOrderSubmitReqDto) {
            DropshipOrderSubmitReqDto reqDto = (DropshipOrderSubmitReqDto) orderSnapshot;
            String parentShopCode = queryShopCode(resolveShopId(reqDto));
            if (StringUtils.isNotBlank(parentShopCode)) {
                return parentShopCode;
            }
            List<SubmitOrderReqDto> sonOrders = reqDto.getSonOrder();
            if (sonOrders != null) {
                for (SubmitOrderReqDto sonOrder : sonOrders) {
                    String sonShopCode = queryShopCode(resolveShopId(sonOrder));
                    if (StringUtils.isNotBlank(sonShopCode)) {
                        return sonShopCode;
                    }
                }
            }
        }
        if (orderSnapshot instanceof OrderRespDto) {
            return queryShopCode(((OrderRespDto) orderSnapshot).getShopId());
        }
        return null;
    }

    private String queryShopCode(Long shopId) {
        ShopDto shopDto = queryShop(shopId);
        return shopDto == null ? null : shopDto.getCode();
    }

    private ShopDto queryShop(Long shopId) {
        // Returns null, not an error, when there is no shop id or no query API injected.
        if (shopId == null || shopQueryApi == null) {
            return null;
        }
        RestResponse<ShopDto> response = shopQueryApi.queryById(shopId, new String[0]);
        return response == null ? null : response.getData();
    }

    /**
     * Skips null entries and entries without an id; a null or empty list gives null.
     */
    private Long firstShopId(List<ShopInfo> shopList) {
        if (shopList == null) {
            return null;
        }
        for (ShopInfo shopInfo : shopList) {
            if (shopInfo != null && shopInfo.getId() != null) {
                return shopInfo.getId();
            }
        }
        return null;
    }

    /**
     * An explicit remark takes precedence over the buyer remark for submit requests.
     */
    private String resolveCspRemark(Object orderSnapshot) {
        if (orderSnapshot instanceof DropshipOrderSubmitReqDto) {
            DropshipOrderSubmitReqDto reqDto = (DropshipOrderSubmitReqDto) orderSnapshot;
            return StringUtils.defaultIfBlank(reqDto.getRemark(), reqDto.getBuyerRemark());
        }
        if (orderSnapshot instanceof OrderRespDto) {
            return ((OrderRespDto) orderSnapshot).getBuyerRemark();
        }
        return null;
    }

    /**
     * Request field first (or the stored ext value for other snapshots), then the receiver's
     * business contact.
     */
    private String resolveCspBusinessContact(Object orderSnapshot, JSONObject ext, DropshipReceiverInfoReqDto receiverInfo) {
        if (orderSnapshot instanceof SubmitOrderReqDto) {
            SubmitOrderReqDto reqDto = (SubmitOrderReqDto) orderSnapshot;
            return firstNotBlank(reqDto.getBusinessContact(), receiverInfo == null ? null : receiverInfo.getBizContact());
        }
        return firstNotBlank(ext == null ? null : ext.getString("businessContact"),
                receiverInfo == null ? null : receiverInfo.getBizContact());
    }

    private String resolveCspBusinessContactPhone(Object orderSnapshot, JSONObject ext, DropshipReceiverInfoReqDto receiverInfo) {
        if (orderSnapshot instanceof SubmitOrderReqDto) {
            SubmitOrderReqDto reqDto = (SubmitOrderReqDto) orderSnapshot;
            return firstNotBlank(reqDto.getBusinessContactPhone(), receiverInfo == null ? null : receiverInfo.getBizContactPhone());
        }
        return firstNotBlank(ext == null ? null : ext.getString("businessContactPhone"),
                receiverInfo == null ? null : receiverInfo.getBizContactPhone());
    }

    private String resolveCspSuggestExpress(Object orderSnapshot, JSONObject ext, DropshipReceiverInfoReqDto receiverInfo) {
        String suggestExpress;
        if (orderSnapshot instanceof SubmitOrderReqDto) {
            SubmitOrderReqDto reqDto = (SubmitOrderReqDto) orderSnapshot;
            suggestExpress = firstNotBlank(reqDto.getSuggestExpress(),
                    receiverInfo == null ? null : receiverInfo.getSuggestExpressCompany());
        } else {
            suggestExpress = firstNotBlank(ext == null ? null : ext.getString("suggestExpress"),
                    receiverInfo == null ? null : receiverInfo.getSuggestExpressCompany());
        }
        // ext and the request keep the raw text written at submit time; normalizing happens only
        // here, on read.
        return normalizeCspSuggestExpress(suggestExpress);
    }

    /**
     * Blank input is returned untouched, not trimmed. Codes match case-insensitively and are
     * upper-cased, so " sf " gives "SF". Chinese names must match exactly after trimming. Any
     * other text passes through trimmed.
     */
    private String normalizeCspSuggestExpress(String suggestExpress) {
        if (StringUtils.isBlank(suggestExpress)) {
            return suggestExpress;
        }
        String text = StringUtils.trim(suggestExpress);
        if ("JJPS".equalsIgnoreCase(text) || "SF".equalsIgnoreCase(text)
                || "JD".equalsIgnoreCase(text) || "ZTO".equalsIgnoreCase(text)) {
            return StringUtils.upperCase(text);
        }
        if ("\u7ecf\u6d4e\u914d\u9001".equals(text)) { // 经济配送
            return "JJPS";
        }
        if ("\u987a\u4e30\u5feb\u9012".equals(text)
                || "\u987a\u4e30\u901f\u8fd0".equals(text)
                || "\u987a\u4e30".equals(text)) { // 顺丰快递/顺丰速运/顺丰
            return "SF";
        }
        if ("\u4eac\u4e1c\u5feb\u9012".equals(text)
                || "\u4eac\u4e1c\u7269\u6d41".equals(text)
                || "\u4eac\u4e1c".equals(text)) { // 京东快递/京东物流/京东
            return "JD";
        }
        if ("\u4e2d\u901a\u5feb\u9012".equals(text)
                || "\u4e2d\u901a".equals(text)) { // 中通快递/中通
            return "ZTO";
        }
        return text;
    }

    /**
     * A missing flag is sent as CSP_FLAG_NO (0), never null.
     */
    private Integer resolveCspRequiredInteger(Object orderSnapshot, JSONObject ext, String key) {
        Integer value = resolveCspInteger(orderSnapshot, ext, key);
        return value == null ? CSP_FLAG_NO : value;
    }

    /**
     * For a SubmitOrderReqDto the three known keys come only from the request, even when null; ext
     * is read only for other snapshots or other keys.
     */
    private Integer resolveCspInteger(Object orderSnapshot, JSONObject ext, String key) {
        if (orderSnapshot instanceof SubmitOrderReqDto) {
            SubmitOrderReqDto reqDto = (SubmitOrderReqDto) orderSnapshot;
            if ("withReport".equals(key)) {
                return reqDto.getWithReport();
            }
            if ("needReturnReceipt".equals(key)) {
                return reqDto.getNeedReturnReceipt();
            }
            if ("needStampSign".equals(key)) {
                return reqDto.getNeedStampSign();
            }
        }
        if (ext == null) {
            return null;
        }
        return ext.getInteger(key);
    }

    /**
     * For STORE_LINK orders with no store name, customer name then shop name are used. Anything
     * still unresolved falls back to the stored ext value.
     */
    private String resolveCspStoreInfo(Object orderSnapshot, JSONObject ext, DropshipReceiverInfoReqDto receiverInfo) {
        if (orderSnapshot instanceof DropshipOrderSubmitReqDto) {
            DropshipOrderSubmitReqDto reqDto = (DropshipOrderSubmitReqDto) orderSnapshot;
            String storeName = resolveDropshipStoreName(reqDto, receiverInfo);
            if (StringUtils.isNotBlank(storeName)) {
                return storeName;
            }
            if ("STORE_LINK".equalsIgnoreCase(reqDto.getSourceType())) {
                return firstNotBlank(reqDto.getCustomerName(), reqDto.getShopName());
            }
        }
        return ext == null ? null : ext.getString("dropshipStoreName");
    }

    private List<CspDropshipOrderItemDto> buildCspOrderItems(Object orderSnapshot) {
        List<CspDropshipOrderItemDto> items = new ArrayList<>();
        if (orderSnapshot instanceof DropshipOrderSubmitReqDto) {
            List<JSONObject> mergedItems = mergeCspItems((DropshipOrderSubmitReqDto) orderSnapshot);
            for (JSONObject item : mergedItems) {
                addCspOrderItem(items, item.getString("skuCode"), item.getIntValue("itemNum"));
            }
            return items;
        }
        if (orderSnapshot instanceof OrderRespDto) {
            OrderRespDto orderRespDto = (OrderRespDto) orderSnapshot;
            if (orderRespDto.getItemList() != null) {
                for (ItemRespDto item : orderRespDto.getItemList()) {
                    if (item == null) {
                        continue;
                    }
                    // Order-response items are not merged, unlike the submit-request path; a null
                    // itemNum counts as 0 and the line is dropped.
                    addCspOrderItem(items, item.getSkuCode(), item.getItemNum() == null ? 0 : item.getItemNum().intValue());
                }
            }
        }
        return items;
    }

    private void addCspOrderItem(List<CspDropshipOrderItemDto> items, String skuCode, Integer quantity) {
        // The sku check runs before the quantity check, so a line with a blank sku aborts the
        // whole push even when its quantity is zero.
        if (StringUtils.isBlank(skuCode)) {
            throw new BizException("一件代发推送CSP缺少SKU编码");
        }
        // Lines with zero or negative quantity are dropped instead of sent.
        if (quantity == null || quantity.intValue() <= 0) {
            return;
        }
        CspDropshipOrderItemDto item = new CspDropshipOrderItemDto();
        item.setProductNo(skuCode);
        item.setQuantity(quantity);
        items.add(item);
    }

    /**
     * All three CSP address codes are required, or nothing is saved. A save failure is only logged
     * and does not reach the caller.
     */
    private void persistDropshipCspAddressCodes(String orderNo, DropshipReceiverInfoReqDto receiverInfo, DropshipOrderSubmitReqDto reqDto) {
        if (StringUtils.isBlank(orderNo) || receiverInfo == null) {
            return;
        }
        if (StringUtils.isAnyBlank(receiverInfo.getProvinceCode(), receiverInfo.getCityCode(), receiverInfo.getDistrictCode())) {
            return;
        }
        try {
            Map<String, Object> orderExtMap = new LinkedHashMap<>();
            appendDropshipCspAddressPatch(orderExtMap, receiverInfo, reqDto);
            mergeOrderExtension(orderNo, orderExtMap, null);
        } catch (Exception e) {
            logger.error("一件代发CSP地址编码保存异常, orderNo={}", orderNo, e);
        }
    }

    /**
     * Repeats the caller's guards so the patch stays empty without all three codes, even when
     * called directly.
     */
    private void appendDropshipCspAddressPatch(Map<String, Object> orderExtMap, DropshipReceiverInfoReqDto receiverInfo, DropshipOrderSubmitReqDto reqDto) {
        if (orderExtMap == null || receiverInfo == null) {
            return;
        }
        if (StringUtils.isAnyBlank(receiverInfo.getProvinceCode(), receiverInfo.getCityCode(), receiverInfo.getDistrictCode())) {
            return;
        }
        orderExtMap.put("cspProvinceCode", receiverInfo.getProvinceCode());
        orderExtMap.put("cspCityCode", receiverInfo.getCityCode());
        orderExtMap.put("cspDistrictCode", receiverInfo.getDistrictCode());
        orderExtMap.put("receiverName", receiverInfo.getReceiverName());
        orderExtMap.put("bizContact", receiverInfo.getBizContact());
        orderExtMap.put("bizContactPhone", receiverInfo.getBizContactPhone());
        putIfNotBlank(orderExtMap, "dropshipStoreName", resolveDropshipStoreName(reqDto, receiverInfo));
        // Submission-only fields. Flags are stored as 0 when absent, so later reads from ext get
        // an explicit value.
        if (reqDto != null) {
            orderExtMap.put("specOrderType", "dealer_channel_order");
            putIfNotBlank(orderExtMap, "businessContact", firstNotBlank(reqDto.getBusinessContact(), receiverInfo.getBizContact()));
            putIfNotBlank(orderExtMap, "businessContactPhone", firstNotBlank(reqDto.getBusinessContactPhone(), receiverInfo.getBizContactPhone()));
            putIfNotBlank(orderExtMap, "suggestExpress", firstNotBlank(reqDto.getSuggestExpress(), receiverInfo.getSuggestExpressCompany()));
            orderExtMap.put("withReport", reqDto.getWithReport() == null ? CSP_FLAG_NO : reqDto.getWithReport());
            orderExtMap.put("needReturnReceipt", reqDto.getNeedReturnReceipt() == null ? CSP_FLAG_NO : reqDto.getNeedReturnReceipt());
            orderExtMap.put("needStampSign", reqDto.getNeedStampSign() == null ? CSP_FLAG_NO : reqDto.getNeedStampSign());
        }
    }

    private void putIfNotBlank(JSONObject jsonObject, String key, String value) {
        if (StringUtils.isNotBlank(value)) {
            jsonObject.put(key, value);
        }
    }

    private void putIfNotBlank(Map<String, Object> map, String key, String value) {
        if (StringUtils.isNotBlank(value)) {
            map.put(key, value);
        }
    }

    private void putIfNotNull(JSONObject jsonObject, String key, Object value) {
        if (value != null) {
            jsonObject.put(key, value);
        }
    }

    /**
     * An explicit store name wins. With a blank or PRIVATE_LINK source type the receiver name
     * stands in; other source types get null.
     */
    private String resolveDropshipStoreName(DropshipOrderSubmitReqDto reqDto, DropshipReceiverInfoReqDto receiverInfo) {
        if (reqDto != null && StringUtils.isNotBlank(reqDto.getDropshipStoreName())) {
            return reqDto.getDropshipStoreName();
        }
        String sourceType = reqDto == null ? null : reqDto.getSourceType();
        if (StringUtils.isBlank(sourceType) || "PRIVATE_LINK".equalsIgnoreCase(sourceType)) {
            return receiverInfo == null ? null : receiverInfo.getReceiverName();
        }
        return null;
    }

    /**
     * The platform order number is sent as both orderNo and cspOrderNo. Status is always
     * WAIT_CHECK and stock reservation is always requested, whatever the snapshot.
     */
    private String buildCspPayloadJson(String orderNo, boolean retry, DropshipReceiverInfoReqDto receiverInfo, Object orderSnapshot) {
        JSONObject payload = new JSONObject();
        payload.put("orderNo", orderNo);
        payload.put("cspOrderNo", orderNo);
        payload.put("bizType", DROPSHIP_BIZ_TYPE);
        payload.put("orderStatus", OrderTradeStatusEnum.WAIT_CHECK.getCode());
        payload.put("retry", retry);
        payload.put("reserveStock", Boolean.TRUE);
        if (receiverInfo != null) {
            JSONObject receiver = new JSONObject();
            receiver.put("receiverName", receiverInfo.getReceiverName());
            receiver.put("receiverPhone", receiverInfo.getReceiverPhone());
            receiver.put("provinceCode", receiverInfo.getProvinceCode());
            receiver.put("cityCode", receiverInfo.getCityCode());
            receiver.put("districtCode", receiverInfo.getDistrictCode());
            receiver.put("detailAddress", receiverInfo.getDetailAddress());
            receiver.put("bizContact", receiverInfo.getBizContact());
            receiver.put("bizContactPhone", receiverInfo.getBizContactPhone());
            receiver.put("suggestExpressCompany", receiverInfo.getSuggestExpressCompany());
            payload.put("receiverInfo", receiver);
        }
        if (orderSnapshot instanceof DropshipOrderSubmitReqDto) {
            DropshipOrderSubmitReqDto reqDto = (DropshipOrderSubmitReqDto) orderSnapshot;
            payload.put("identityType", reqDto.getIdentityType());
            payload.put("sourceType", reqDto.getSourceType());
            payload.put("recommendExpressCode", reqDto.getRecommendExpressCode());
            payload.put("recommendExpressName", reqDto.getRecommendExpressName());
            // Submit requests send merged items; order responses send the raw item list. Unknown
            // non-null snapshots go under rawOrder, and a null snapshot sends no items.
            payload.put("items", JSONObject.toJSON(mergeCspItems(reqDto)));
        } else if (orderSnapshot instanceof OrderRespDto) {
            OrderRespDto order = (OrderRespDto) orderSnapshot;
            payload.put("orderAmount", order.getPayAmount());
            payload.put("items", JSONObject.toJSON(order.getItemList()));
        } else if (orderSnapshot != null) {
            payload.put("rawOrder", JSONObject.toJSON(orderSnapshot));
        }
        return payload.toJSONString();
    }

    /**
     * Merges items across son orders so each item appears once. Example: the same sku at 2 units
     * in one son order and 3 in another gives one entry with itemNum 5. The first occurrence's
     * other fields are kept.
     */
    private List<JSONObject> mergeCspItems(DropshipOrderSubmitReqDto reqDto) {
        List<SubmitOrderReqDto> sonOrders = reqDto == null ? null : reqDto.getSonOrder();
        // With no son orders the request itself is the only order. A null request becomes a
        // singleton null that the loop skips, giving an empty list.
        if (sonOrders == null || sonOrders.isEmpty()) {
            sonOrders = Collections.singletonList(reqDto);
        }
        List<JSONObject> mergedItems = new ArrayList<>();
        for (SubmitOrderReqDto order : sonOrders) {
            if (order == null || order.getItemList() == null) {
                continue;
            }
            for (OrderItemInfoDto item : order.getItemList()) {
                if (item == null) {
                    continue;
                }
                JSONObject merged = findMergedItem(mergedItems, item);
                int itemNum = item.getItemNum() == null ? 0 : item.getItemNum().intValue();
                if (merged == null) {
                    merged = new JSONObject();
                    merged.put("shopId", item.getShopId());
                    merged.put("itemId", item.getItemId());
                    merged.put("skuId", item.getSkuId());
                    merged.put("itemCode", item.getItemCode());
                    merged.put("itemName", item.getItemName());
                    // Falls back to itemCode when the item has no readable skuCode, so a CSP
                    // product number is still sent.
                    merged.put("skuCode", StringUtils.defaultIfBlank(readOrderItemSkuCode(item), item.getItemCode()));
                    merged.put("skuName", item.getSkuName());
                    merged.put("cargoCode", item.getCargoCode());
                    merged.put("unitName", item.getUnitName());
                    merged.put("itemNum", itemNum);
                    mergedItems.add(merged);
                } else {
                    merged.put("itemNum", merged.getIntValue("itemNum") + itemNum);
                }
            }
        }
        return mergedItems;
    }

    /**
     * Items are the same line when shopId, itemId and skuId all match; Objects.equals lets null
     * ids match, so lines with all three ids null collapse into one.
     */
    private JSONObject findMergedItem(List<JSONObject> mergedItems, OrderItemInfoDto item) {
        for (JSONObject merged : mergedItems) {
            if (Objects.equals(merged.getLong("shopId"), item.getShopId())
                    && Objects.equals(merged.getLong("itemId"), item.getItemId())
                    && Objects.equals(merged.getLong("skuId"), item.getSkuId())) {
                return merged;
            }
        }
        return null;
    }

    private String readOrderItemSkuCode(OrderItemInfoDto item) {
        if (item == null) {
            return null;
        }
        // Reads a "skuCode" field declared on the item's runtime class, if there is one.
        try {
            Field field = item.getClass().getDeclaredField("skuCode");
            field.setAccessible(true);
            Object value = field.get(item);
            return value == null ? null : String.valueOf(value);
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Mutates and returns the caller's object, or a new one when null. Biz type, order type and
     * the customer flag always override caller values.
     */
    DropshipOrderPageReqDto prepareDropshipQuery(DropshipOrderPageReqDto reqDto) {
        DropshipOrderPageReqDto query = reqDto == null ? new DropshipOrderPageReqDto() : reqDto;
        query.setBizType(DROPSHIP_BIZ_TYPE);
        query.setOrderType("DROPSHIP");
        query.setUnLimitCustomer(true);
        // Retailer queries are limited to the current user's orders, but only when the context has
        // a user id.
        if (isRetailerQuery(query)) {
            Long userId = context.userId();
            if (userId != null) {
                query.setPlaceUserId(String.valueOf(userId));
            }
        }
        return query;
    }

}

package com.brasanor.yundt.module.trade.biz.impl;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.csp.ICspDropshipOrderApi;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipCustomerInfoDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateRespDto;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.module.trade.api.IDropshipOrderService;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipOrderSubmitReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipReceiverInfoReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.dropship.DropshipOrderSubmitRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderSubmitItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderSubmitRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.shop.ShopInfo;
import com.brasanor.yundt.module.trade.api.enums.DropshipPushStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.biz.util.TradeUtil;
import com.yx.demo.center.xx.api.dto.response.SellerDropshipEnabledRespDto;
import com.yx.demo.center.xx.api.query.ISellerExtendsQueryApi;
import java.util.ArrayList;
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

    private static final String DROPSHIP_BIZ_TYPE = String.valueOf(OrderBizTypeEnum.DROPSHIP_ORDER.getCode());

    @Resource
    private IOrderApi orderApi;

    @Resource
    private ISellerExtendsQueryApi sellerExtendsQueryApi;

    @Resource
    private ICspDropshipOrderApi cspDropshipOrderApi;

    private boolean isPrivateDropshipSource(DropshipOrderSubmitReqDto reqDto) {
        // A null request or a blank source type counts as PRIVATE_LINK. The comparison ignores
        // case.
        return reqDto == null || "PRIVATE_LINK".equalsIgnoreCase(StringUtils.defaultIfBlank(reqDto.getSourceType(), "PRIVATE_LINK"));
    }

    /**
     * Returns false on any failure: no injected API, an exception, a null response or null data.
     */
    private Boolean queryDropshipEnabledFromSeller(Long shopId, Long merchantId) {
        if (sellerExtendsQueryApi == null) {
            return false;
        }
        try {
            // merchantId is sent as the seller id only when shopId is null.
            Long sellerId = shopId == null ? merchantId : null;
            RestResponse<SellerDropshipEnabledRespDto> response = sellerExtendsQueryApi.queryDropshipEnabled(sellerId, shopId, null);
            SellerDropshipEnabledRespDto data = response == null ? null : response.getData();
            if (data == null) {
                return false;
            }
            // The boolean enabled flag wins over the integer flag. Only dropshipEnabled == 1
            // counts as enabled.
            if (data.getEnabled() != null) {
                return data.getEnabled();
            }
            return Integer.valueOf(1).equals(data.getDropshipEnabled());
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Region codes are taken in this order: request body, then the order's CSP codes, then the
     * order address. Names, contacts and address are only filled when the order has an address.
     */
    private DropshipReceiverInfoReqDto buildRetryReceiverInfo(OrderRespDto order, Map<String, String> body) {
        DropshipReceiverInfoReqDto receiverInfo = new DropshipReceiverInfoReqDto();
        receiverInfo.setProvinceCode(firstNotBlank(body == null ? null : body.get("provinceCode"), order == null ? null : order.getCspProvinceCode(), order != null && order.getAddress() != null ? order.getAddress().getProvinceCode() : null));
        receiverInfo.setCityCode(firstNotBlank(body == null ? null : body.get("cityCode"), order == null ? null : order.getCspCityCode(), order != null && order.getAddress() != null ? order.getAddress().getCityCode() : null));
        receiverInfo.setDistrictCode(firstNotBlank(body == null ? null : body.get("districtCode"), order == null ? null : order.getCspDistrictCode(), order != null && order.getAddress() != null ? order.getAddress().getAreaCode() : null));
        if (order != null && order.getAddress() != null) {
            receiverInfo.setReceiverName(firstNotBlank(body == null ? null : body.get("receiverName"), order.getAddress().getDeliveryName()));
            receiverInfo.setReceiverPhone(firstNotBlank(body == null ? null : body.get("receiverPhone"), order.getAddress().getDeliveryMobile()));
            receiverInfo.setDetailAddress(firstNotBlank(body == null ? null : body.get("detailAddress"), firstNotBlank(order.getAddress().getDetailed(), order.getAddress().getAddress())));
            receiverInfo.setProvinceName(order.getAddress().getProvinceName());
            receiverInfo.setCityName(order.getAddress().getCityName());
            receiverInfo.setDistrictName(order.getAddress().getAreaName());
            JSONObject addressExtension = parseJsonObject(order.getAddress().getExtension());
            // "businessContact" takes precedence over "bizContact", and both take precedence over
            // the address extension.
            receiverInfo.setBizContact(firstNotBlank(body == null ? null : body.get("businessContact"), body == null ? null : body.get("bizContact"), addressExtension.getString("bizContact")));
            receiverInfo.setBizContactPhone(firstNotBlank(body == null ? null : body.get("businessContactPhone"), body == null ? null : body.get("bizContactPhone"), addressExtension.getString("bizContactPhone")));
            receiverInfo.setSuggestExpressCompany(firstNotBlank(body == null ? null : body.get("suggestExpress"), body == null ? null : body.get("suggestExpressCompany")));
        }
        return receiverInfo;
    }

    /**
     * Blank means null, empty or whitespace only. The last argument is returned as-is even when it
     * is blank.
     */
    private String firstNotBlank(String first, String second) {
        return StringUtils.isNotBlank(first) ? first : second;
    }

    private String firstNotBlank(String first, String second, String third) {
        return firstNotBlank(firstNotBlank(first, second), third);
    }

    private String firstNotBlank(String first, String second, String third, String fourth) {
        return firstNotBlank(firstNotBlank(first, second, third), fourth);
    }

    private Integer firstNotNull(Integer first, Integer second) {
        return first != null ? first : second;
    }

    private Integer firstNotNull(Integer first, Integer second, Integer third) {
        return firstNotNull(firstNotNull(first, second), third);
    }

    /**
     * Falls back to the request itself when there are no son orders. Only the first son order is
     * used.
     */
    private SubmitOrderReqDto firstSonOrder(DropshipOrderSubmitReqDto reqDto) {
        if (reqDto == null || reqDto.getSonOrder() == null || reqDto.getSonOrder().isEmpty()) {
            return reqDto;
        }
        return reqDto.getSonOrder().get(0);
    }

    /**
     * The shop list is checked first, then the first item with a non-null shopId.
     */
    private Long resolveShopId(SubmitOrderReqDto order) {
        if (order == null) {
            return null;
        }
        Long shopId = firstShopId(order.getShopList());
        if (shopId != null) {
            return shopId;
        }
        List<OrderItemInfoDto> itemList = order.getItemList();
        if (itemList == null) {
            return null;
        }
        for (OrderItemInfoDto item : itemList) {
            if (item != null && item.getShopId() != null) {
                return item.getShopId();
            }
        }
        return null;
    }

    private Long resolveMerchantId(SubmitOrderReqDto order) {
        // Only the first shop entry is read. A null first entry gives null without checking the
        // others.
        if (order == null || order.getShopList() == null || order.getShopList().isEmpty() || order.getShopList().get(0) == null) {
            return null;
        }
        return order.getShopList().get(0).getSellerId();
    }

    /**
     * A String result is taken as the order number unchecked. For a response DTO, the first
     * non-null submitted order wins, then the first saved order. Otherwise the first failed
     * order's message is thrown.
     */
    private String extractSubmittedOrderNo(Object submitResult) {
        if (submitResult instanceof String) {
            return (String) submitResult;
        }
        if (!(submitResult instanceof OrderSubmitRespDto)) {
            throw new BizException("一件代发订单创建失败");
        }
        OrderSubmitRespDto respDto = (OrderSubmitRespDto) submitResult;
        OrderSubmitItemRespDto item = firstOrder(respDto.getSubmitOrders());
        if (item == null) {
            item = firstOrder(respDto.getSaveOrders());
        }
        if (item == null) {
            OrderSubmitItemRespDto failItem = firstOrder(respDto.getFailOrders());
            throw new BizException(resolveSubmitFailMessage(failItem));
        }
        if (StringUtils.isBlank(item.getOrderNo())) {
            throw new BizException("一件代发订单创建失败，订单号为空");
        }
        return item.getOrderNo();
    }

    private String resolveSubmitFailMessage(OrderSubmitItemRespDto failItem) {
        if (failItem == null) {
            return "一件代发订单创建失败";
        }
        if (StringUtils.isBlank(failItem.getErrorMsg())) {
            return StringUtils.isBlank(failItem.getOrderSubmitErrorType()) ? "一件代发订单创建失败" : "一件代发订单创建失败: " + failItem.getOrderSubmitErrorType();
        }
        String errorMsg = failItem.getErrorMsg().trim();
        // This literal message carries no cause, so it is replaced by a pointer to the trade
        // center log.
        return "创建订单失败: null".equals(errorMsg) ? "一件代发订单创建失败，请查看交易中心建单日志" : errorMsg;
    }

    private OrderSubmitItemRespDto firstOrder(List<OrderSubmitItemRespDto> orders) {
        if (orders == null || orders.isEmpty()) {
            return null;
        }
        for (OrderSubmitItemRespDto order : orders) {
            if (order != null) {
                return order;
            }
        }
        return null;
    }

    private String generateDropshipOrderNo(SubmitOrderReqDto order) {
        return TradeUtil.generateDropshipOrderNo(order == null ? null : order.getCustomerCode());
    }

    private String generateDropshipOrderNo(String customerCode) {
        return TradeUtil.generateDropshipOrderNo(customerCode);
    }

    private DropshipOrderSubmitRespDto buildSubmitResp(String orderNo, String orderStatus) {
        DropshipOrderSubmitRespDto respDto = new DropshipOrderSubmitRespDto();
        respDto.setOrderNo(orderNo);
        respDto.setOrderStatus(orderStatus);
        respDto.setOrderStatusName(OrderTradeStatusEnum.toName(orderStatus));
        // The CSP order number defaults to the local one until CSP returns its own.
        respDto.setCspOrderNo(orderNo);
        return respDto;
    }

    /**
     * A null response counts as success. Only a non-"0" result code throws.
     */
    private void updateSingleOrderStatus(String orderNo, String status) {
        RestResponse<Void> response = orderApi.modifyOrderTradeStatus(null, orderNo, status);
        if (response != null && !Objects.equals("0", response.getResultCode())) {
            throw new BizException(StringUtils.defaultIfBlank(response.getResultMsg(), "订单状态更新失败"));
        }
    }

    /**
     * Looks up CSP by the local order number before a retry push, so an order CSP already holds is
     * not created twice there. Returning null means "push again": this happens on an exception, on
     * a null response, on a non-"0" result code, or when both state and CSP order number are
     * blank.
     */
    private DropshipOrderSubmitRespDto repairExistingCspOrderBeforeRetry(String orderNo) {
        CspDropshipOrderStateReqDto stateReqDto = new CspDropshipOrderStateReqDto();
        stateReqDto.setThirdPartyOrderNo(orderNo);
        RestResponse<CspDropshipOrderStateRespDto> stateResponse;
        try {
            stateResponse = cspDropshipOrderApi.getOrderState(stateReqDto);
        } catch (Exception e) {
            logger.info("一件代发重推前查询CSP状态未命中，继续重推, orderNo={}, message={}", orderNo, e.getMessage());
            return null;
        }
        if (stateResponse == null || !"0".equals(stateResponse.getResultCode())) {
            logger.info("一件代发重推前查询CSP状态失败，继续重推, orderNo={}, resultCode={}, resultMsg={}", orderNo, stateResponse == null ? null : stateResponse.getResultCode(), stateResponse == null ? null : stateResponse.getResultMsg());
            return null;
        }
        CspDropshipOrderStateRespDto stateData = stateResponse.getData();
        if (stateData == null || StringUtils.isAllBlank(stateData.getState(), stateData.getOrderNo())) {
            return null;
        }
        DropshipOrderSubmitRespDto respDto = buildSubmitResp(orderNo, OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode());
        respDto.setReserveStock(Boolean.TRUE);
        respDto.setCspOrderNo(StringUtils.defaultIfBlank(stateData.getOrderNo(), orderNo));
        respDto.setCspPushStatus(DropshipPushStatusEnum.SUCCESS.getCode());
        advanceDropshipOrderToFinanceAudit(orderNo);
        return respDto;
    }

    /**
     * The response starts as WAIT_CHECK with stock reserved. It only moves to WAIT_FINANCE_AUDIT
     * when CSP accepts the push. The local order number is sent as the third-party order number,
     * which is the key the pre-retry state query uses.
     */
    private DropshipOrderSubmitRespDto pushToCsp(String orderNo, boolean retry, DropshipReceiverInfoReqDto receiverInfo, Object orderSnapshot) {
        DropshipOrderSubmitRespDto respDto = buildSubmitResp(orderNo, OrderTradeStatusEnum.WAIT_CHECK.getCode());
        respDto.setReserveStock(Boolean.TRUE);
        CspDropshipOrderPushReqDto reqDto = new CspDropshipOrderPushReqDto();
        reqDto.setOrderNo(orderNo);
        reqDto.setSource("MINI_B");
        reqDto.setThirdPartyOrderNo(orderNo);
        CspDropshipCustomerInfoDto customerInfo = new CspDropshipCustomerInfoDto();
        customerInfo.setTenantId(resolveTenantId(orderSnapshot));
        reqDto.setCustomerInfo(customerInfo);
        reqDto.setBizType(DROPSHIP_BIZ_TYPE);
        reqDto.setOrderStatus(OrderTradeStatusEnum.WAIT_CHECK.getCode());
        reqDto.setRetry(retry);
        reqDto.setPayloadJson(buildCspPayloadJson(orderNo, retry, receiverInfo, orderSnapshot));
        if (receiverInfo != null) {
            reqDto.setProvinceCode(receiverInfo.getProvinceCode());
            reqDto.setCityCode(receiverInfo.getCityCode());
            reqDto.setDistrictCode(receiverInfo.getDistrictCode());
            reqDto.setContacts(receiverInfo.getReceiverName());
            reqDto.setPhone(receiverInfo.getReceiverPhone());
            reqDto.setShippingAddress(receiverInfo.getDetailAddress());
            // Province, city and county carry the same codes as provinceCode, cityCode and
            // districtCode, not the names.
            reqDto.setProvince(receiverInfo.getProvinceCode());
            reqDto.setCity(receiverInfo.getCityCode());
            reqDto.setCounty(receiverInfo.getDistrictCode());
        }
        // Only an OrderRespDto snapshot yields an extension. Other snapshot types pass null to the
        // resolvers.
        JSONObject orderExtension = orderSnapshot instanceof OrderRespDto ? buildOrderExtension((OrderRespDto) orderSnapshot) : null;
        reqDto.setIndentRemark(resolveCspRemark(orderSnapshot));
        reqDto.setStoreInfo(resolveCspStoreInfo(orderSnapshot, orderExtension, receiverInfo));
        reqDto.setSpecOrderType("dealer_channel_order");
        reqDto.setBusinessContact(resolveCspBusinessContact(orderSnapshot, orderExtension, receiverInfo));
        reqDto.setBusinessContactPhone(resolveCspBusinessContactPhone(orderSnapshot, orderExtension, receiverInfo));
        reqDto.setSuggestExpress(resolveCspSuggestExpress(orderSnapshot, orderExtension, receiverInfo));
        reqDto.setWithReport(resolveCspRequiredInteger(orderSnapshot, orderExtension, "withReport"));
        reqDto.setNeedReturnReceipt(resolveCspRequiredInteger(orderSnapshot, orderExtension, "needReturnReceipt"));
        reqDto.setNeedStampSign(resolveCspRequiredInteger(orderSnapshot, orderExtension, "needStampSign"));
        reqDto.setItems(buildCspOrderItems(orderSnapshot));
        RestResponse<CspDropshipOrderPushRespDto> response;
        try {
            response = retry ? cspDropshipOrderApi.retryPush(reqDto) : cspDropshipOrderApi.push(reqDto);
        } catch (Exception e) {
            respDto.setCspPushStatus(DropshipPushStatusEnum.FAILED.getCode());
            respDto.setCspPushFailReason(StringUtils.defaultIfBlank(e.getMessage(), "CSP推送失败"));
            persistDropshipCspPushResult(orderNo, respDto.getCspPushStatus(), respDto.getCspPushFailReason(), receiverInfo, orderSnapshot);
            return respDto;
        }
        CspDropshipOrderPushRespDto data = response == null ? null : response.getData();
        // Success needs all of these: result code "0", non-null data, data.success TRUE, and no
        // check failure. A check failure is reported as CHECK_FAILED rather than FAILED.
        boolean cspCheckFailed = isCspCheckFailed(data);
        boolean success = response != null && "0".equals(response.getResultCode()) && data != null && Boolean.TRUE.equals(data.getSuccess()) && !cspCheckFailed;
        respDto.setCspPushStatus(success ? DropshipPushStatusEnum.SUCCESS.getCode() : cspCheckFailed ? DropshipPushStatusEnum.CHECK_FAILED.getCode() : DropshipPushStatusEnum.FAILED.getCode());
        // Falls back to the local order number when CSP returns no CSP order number.
        respDto.setCspOrderNo(data == null || StringUtils.isBlank(data.getCspOrderNo()) ? orderNo : data.getCspOrderNo());
        if (success) {
            respDto.setOrderStatus(OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode());
            respDto.setOrderStatusName(OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getName());
        } else {
            // The fail reason is the CSP error-line message on a check failure, otherwise the data
            // message. If that is blank, the response message is used, or a fixed no-response text
            // when the response is null.
            String message = cspCheckFailed ? resolveCspErrorLineMessage(data) : data == null ? null : data.getMessage();
            respDto.setCspPushFailReason(StringUtils.defaultIfBlank(message, response == null ? "CSP推送无响应" : response.getResultMsg()));
        }
        // The result is saved before the status is advanced. If the advance throws, the push
        // outcome is already stored.
        persistDropshipCspPushResult(orderNo, respDto.getCspPushStatus(), respDto.getCspPushFailReason(), receiverInfo, orderSnapshot);
        if (success) {
            advanceDropshipOrderToFinanceAudit(orderNo);
        }
        return respDto;
    }

    private void persistDropshipCspPushResult(String orderNo, String cspPushStatus, String cspPushFailReason) {
        persistDropshipCspPushResult(orderNo, cspPushStatus, cspPushFailReason, null, null);
    }

    /**
     * Does nothing when orderNo or status is blank. On SUCCESS the stored fail reason key is
     * removed rather than overwritten. Any other status writes the normalized reason.
     */
    private void persistDropshipCspPushResult(String orderNo, String cspPushStatus, String cspPushFailReason, DropshipReceiverInfoReqDto receiverInfo, Object orderSnapshot) {
        if (StringUtils.isBlank(orderNo) || StringUtils.isBlank(cspPushStatus)) {
            return;
        }
        try {
            Map<String, Object> patch = new LinkedHashMap<>();
            List<String> removeKeys = new ArrayList<>();
            patch.put("cspPushStatus", cspPushStatus);
            if (DropshipPushStatusEnum.SUCCESS.getCode().equals(cspPushStatus)) {
                removeKeys.add("cspPushFailReason");
            } else {
                patch.put("cspPushFailReason", normalizeCspPushFailReason(cspPushFailReason));
            }
            // The address patch is only added when the snapshot is the submit request itself.
            if (orderSnapshot instanceof DropshipOrderSubmitReqDto) {
                appendDropshipCspAddressPatch(patch, receiverInfo, (DropshipOrderSubmitReqDto) orderSnapshot);
            }
            mergeOrderExtension(orderNo, patch, removeKeys);
        } catch (Exception ex) {
            logger.error("一件代发CSP推送结果保存异常, orderNo={}", orderNo, ex);
        }
    }

    /**
     * A blank reason, a reason over 200 characters after trimming, or one that looks like a stack
     * trace becomes the generic text. For example, a 201-character message is replaced, while a
     * 200-character one is kept.
     */
    private String normalizeCspPushFailReason(String failReason) {
        if (StringUtils.isBlank(failReason)) {
            return "提交CSP失败";
        }
        String message = StringUtils.trim(failReason);
        if (message.length() <= 200 && !isStackTraceMessage(message)) {
            return message;
        }
        return "提交CSP失败";
    }

    /**
     * Matches both real newlines and the escaped "\n" form, so traces that arrive as JSON-escaped
     * text are also caught.
     */
    private boolean isStackTraceMessage(String message) {
        return StringUtils.contains(message, "\n\tat ")
                || StringUtils.contains(message, "\nat ")
                || StringUtils.contains(message, "\\n\\tat ")
                || StringUtils.contains(message, "\\nat ");
    }

}

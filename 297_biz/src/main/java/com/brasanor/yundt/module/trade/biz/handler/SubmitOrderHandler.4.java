package com.brasanor.yundt.module.trade.biz.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.ParamConverter;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyRelRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ExchangeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderBaseReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderItemBaseReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.shop.ShopInfo;
import com.brasanor.yundt.module.trade.api.enums.SubmitTypeEnum;
import com.brasanor.yundt.module.trade.biz.IControlService;
import com.brasanor.yundt.module.trade.biz.storageHelper.IStorageHelper;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * Spring bean name "submitOrderHandler"; anything that looks this handler up by name depends on it
 * staying unchanged.
 */
@Component("submitOrderHandler")
public class SubmitOrderHandler implements IServiceHandler {

    private static final Logger log = LogManager.getLogger(SubmitOrderHandler.class);


    @Resource
    private IStorageHelper iStorageHelper;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ICustomerExtQueryApi iCustomerQueryApi;

    @Resource
    private IControlService controlService;

    @Resource
    private ICustomerExtThreeQueryApi customerExtThreeQueryApi;

    // Binds the trade warehouse to the order, falling back to the shop's default warehouse
    private void setWarehouseInfo(OrderReqDto orderReqDto, SubmitOrderReqDto orderInfoDto) {
        log.info("addOrder \u8bbe\u7f6e\u4ed3\u5e93\u4fe1\u606f orderReqDto={}, orderInfoDto={}", JSON.toJSONString(orderReqDto), JSON.toJSONString(orderInfoDto));
        // Orders matched by isDropshipOrder leave both DTOs untouched, so no warehouse is bound
        // and the missing-warehouse error below is never raised for them.
        if (isDropshipOrder(orderInfoDto)) {
            log.info("\u4e00\u4ef6\u4ee3\u53d1\u8ba2\u5355\u4e0d\u7ed1\u5b9a\u4ea4\u6613\u4ed3\u5e93, orderNo={}", orderInfoDto == null ? null : orderInfoDto.getOrderNo());
            return;
        }

        // Only the first shop supplies fallback values. A null request or an empty shop list
        // leaves shopInfo null, and the check below then throws unless the request already carried
        // both id and code.
        ShopInfo shopInfo = orderInfoDto == null || CollectionUtils.isEmpty(orderInfoDto.getShopList()) ? null : orderInfoDto.getShopList().get(0);
        Long warehouseId = orderInfoDto == null ? null : orderInfoDto.getWarehouseId();
        String warehouseCode = orderInfoDto == null ? null : orderInfoDto.getWarehouseCode();
        // Id and code fall back independently, so a request can keep its own code while taking the
        // shop's id, or the reverse.
        if (warehouseId == null && shopInfo != null) {
            warehouseId = shopInfo.getWarehouseId();
        }
        if (StringUtils.isBlank(warehouseCode) && shopInfo != null) {
            warehouseCode = shopInfo.getWarehouseCode();
        }
        // Both id and code are required, and a blank code counts as missing. Throwing here stops
        // the order before either DTO has been changed.
        if (warehouseId == null || StringUtils.isBlank(warehouseCode)) {
            throw new BizException("\u5e97\u94fa\u672a\u914d\u7f6e\u9ed8\u8ba4\u53d1\u8d27\u4ed3\u5e93\uff0c\u8bf7\u7ef4\u62a4\u5e97\u94fa\u4ed3\u5e93\u540e\u518d\u63d0\u4ea4\u8ba2\u5355");
        }
        // The resolved values are written back so that orderInfoDto and orderReqDto carry the same
        // warehouse.
        if (orderInfoDto != null) {
            orderInfoDto.setWarehouseId(warehouseId);
            orderInfoDto.setWarehouseCode(warehouseCode);
            // A name already on the request is kept. Otherwise the shop's name is used, or a fixed
            // default when that is blank.
            if (StringUtils.isBlank(orderInfoDto.getWarehouseName()) && shopInfo != null) {
                orderInfoDto.setWarehouseName(StringUtils.defaultIfBlank(shopInfo.getWarehouseName(), "\u9ed8\u8ba4\u4ed3\u5e93"));
            }
        }
        // warehouseId is non-null here because of the check above. The serial field takes the id
        // as text.
        orderReqDto.setWarehouseSerial(warehouseId.toString());
        orderReqDto.setWarehouseCode(warehouseCode);
        log.info("addOrder \u8bbe\u7f6e\u4ed3\u5e93\u4fe1\u606f\u5904\u7406\u540e orderReqDto={}, orderInfoDto={}", JSON.toJSONString(orderReqDto), JSON.toJSONString(orderInfoDto));
    }

    // Applies the customer's warehouse supply relation to the main order and its sub orders,
    // using the shop's warehouse when no relation is configured
    private void deliveryWarehouseConfig(SubmitOrderReqDto orderInfoDto) {
        log.info("addOrder deliveryWarehouseConfig \u8bbe\u7f6e\u4ed3\u5e93\u4fe1\u606f param is {}", JSON.toJSONString(orderInfoDto));
        // Each call costs one shop query for the organization id and one supply relation query,
        // for the main order and again for every sub order.
        WarehouseSupplyRelRespDto warehouseSupplyRelRespDto = queryWarehouseSupplyRelRespDto(orderInfoDto.getCustomerId(), getCurOrderOrgId(orderInfoDto), CsWarehouseTypeEnum.PRODUCT_WAREHOUSE.getCode());

        // Without a relation the main order takes the first shop's warehouse. Only the name gets a
        // default, so a null id or code from the shop is copied as it is.
        if (warehouseSupplyRelRespDto == null) {
            log.info("[\u4e3b\u8ba2\u5355 " + orderInfoDto.getOrderNo() + "]\u672a\u83b7\u53d6\u5230\u5ba2\u6237\u5206\u4ed3\u4fe1\u606f\uff0c\u4f7f\u7528\u9ed8\u8ba4\u4ed3\u5e93 warehouseCode={}", orderInfoDto.getWarehouseCode());
            orderInfoDto.setWarehouseId(orderInfoDto.getShopList().get(0).getWarehouseId());
            orderInfoDto.setWarehouseCode(orderInfoDto.getShopList().get(0).getWarehouseCode());
            orderInfoDto.setWarehouseName(orderInfoDto.getShopList().get(0).getWarehouseName() == null ? "\u9ed8\u8ba4\u4ed3\u5e93" : orderInfoDto.getShopList().get(0).getWarehouseName());
        } else {
            log.info("[\u4e3b\u8ba2\u5355 " + orderInfoDto.getOrderNo() + "]\u83b7\u53d6\u5230\u5ba2\u6237\u5206\u4ed3\u4fe1\u606f:{}", com.alibaba.fastjson.JSONObject.toJSONString(warehouseSupplyRelRespDto));
            ShopInfo shopInfo = orderInfoDto.getShopList().stream().findFirst().get();
            shopInfo.setWarehouseId(warehouseSupplyRelRespDto.getWarehouseId());
            shopInfo.setWarehouseCode(warehouseSupplyRelRespDto.getWarehouseCode());
            shopInfo.setWarehouseName(warehouseSupplyRelRespDto.getWarehouseName());
            orderInfoDto.setWarehouseId(warehouseSupplyRelRespDto.getWarehouseId());
            orderInfoDto.setWarehouseCode(warehouseSupplyRelRespDto.getWarehouseCode());
            orderInfoDto.setWarehouseName(warehouseSupplyRelRespDto.getWarehouseName());
        }
        // Each sub order is resolved from its own customer and shop, so a sub order can end up in
        // a different warehouse from the main order. getSonOrder is iterated directly and must not
        // be null.
        for (SubmitOrderReqDto submitOrderReqDto : orderInfoDto.getSonOrder()) {
            WarehouseSupplyRelRespDto warehouseSupplyRelRespDto2 = queryWarehouseSupplyRelRespDto(submitOrderReqDto.getCustomerId(), getCurOrderOrgId(submitOrderReqDto), CsWarehouseTypeEnum.PRODUCT_WAREHOUSE.getCode());
            if (warehouseSupplyRelRespDto2 == null) {
                log.info("[\u5b50\u8ba2\u5355 " + submitOrderReqDto.getOrderNo() + "]\u672a\u83b7\u53d6\u5230\u5ba2\u6237\u5206\u4ed3\u4fe1\u606f\uff0c\u4f7f\u7528\u9ed8\u8ba4\u4ed3\u5e93 warehouseCode={}", submitOrderReqDto.getWarehouseCode());
                submitOrderReqDto.setWarehouseId(submitOrderReqDto.getShopList().get(0).getWarehouseId());
                submitOrderReqDto.setWarehouseCode(submitOrderReqDto.getShopList().get(0).getWarehouseCode());
                submitOrderReqDto.setWarehouseName(submitOrderReqDto.getShopList().get(0).getWarehouseName() == null ? "\u9ed8\u8ba4\u4ed3\u5e93" : submitOrderReqDto.getShopList().get(0).getWarehouseName());
            } else {
                log.info("[\u5b50\u8ba2\u5355 " + submitOrderReqDto.getOrderNo() + "]\u83b7\u53d6\u5230\u5ba2\u6237\u5206\u4ed3\u4fe1\u606f:{}", com.alibaba.fastjson.JSONObject.toJSONString(warehouseSupplyRelRespDto2));
                ShopInfo shopInfo = submitOrderReqDto.getShopList().stream().findFirst().get();
                shopInfo.setWarehouseId(warehouseSupplyRelRespDto2.getWarehouseId());
                shopInfo.setWarehouseCode(warehouseSupplyRelRespDto2.getWarehouseCode());
                shopInfo.setWarehouseName(warehouseSupplyRelRespDto2.getWarehouseName());
                submitOrderReqDto.setWarehouseId(warehouseSupplyRelRespDto2.getWarehouseId());
                submitOrderReqDto.setWarehouseCode(warehouseSupplyRelRespDto2.getWarehouseCode());
                submitOrderReqDto.setWarehouseName(warehouseSupplyRelRespDto2.getWarehouseName());
            }
        }
        log.info("\u5ba2\u6237\u5206\u4ed3\u4e0b\u8ba2\u5355\u8986\u76d6\u5e93\u5b58\u53c2\u6570\uff0c\u5904\u7406\u540e\u53c2\u6570: orderInfoDto={}", JSONObject.toJSONString(orderInfoDto));
    }

    // Organization id of the order's first shop
    private Long getCurOrderOrgId(SubmitOrderReqDto orderInfoDto) {
        // Expects at least one shop; Optional.get on an empty list throws NoSuchElementException.
        ShopInfo shopInfo = orderInfoDto.getShopList().stream().findFirst().get();
        // The organization id comes from the stored shop record, not from the request.
        ShopDto shopDto = shopQueryApi.queryById(shopInfo.getId()).getData();
        log.info("getCurOrderOrgId={}", shopDto.getOrganizationId());
        return shopDto.getOrganizationId();
    }

    /**
     * First warehouse supply relation configured for the customer and organization, or null if none.
     */
    private WarehouseSupplyRelRespDto queryWarehouseSupplyRelRespDto(Long customerId, Long orgId, String warehouseType) {
        List<WarehouseSupplyRelRespDto> warehouseSupplyRelRespDtos = iStorageHelper.deliveryWarehouseConfig(customerId, orgId, warehouseType);
        // Null and empty results both mean no relation, so callers need only a null check.
        if (CollectionUtils.isEmpty(warehouseSupplyRelRespDtos)) {
            return null;
        }
        // When several relations exist, only the first in the returned order is used.
        return warehouseSupplyRelRespDtos.stream().findFirst().get();
    }


    /**
     * With no argument, only the request attachments can supply the customer.
     */
    public CustomerExtRespDto getJxsCustomerInfo() {
        return this.getJxsCustomerInfo(null);
    }

    // Resolves the dealer customer from the request's customer id, then from its organization id
    public CustomerExtRespDto getJxsCustomerInfo(String yesReqCusB2bCustomerid) {
        // The attachment takes precedence. The argument is used only when the attachment is
        // absent.
        String customerid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        log.info("\u83b7\u53d6 yes.req.cus.b2b.customerid={}", customerid);
        if (customerid == null) {
            customerid = yesReqCusB2bCustomerid;
        }
        if (customerid != null) {
            CustomerExtRespDto customerLss = customerExtThreeQueryApi.queryById(customerid).getData();
            if (customerLss == null) {
                throw new RuntimeException("\u67e5\u8be2\u5f53\u524d\u767b\u5f55\u4eba\u79df\u6237\u4fe1\u606f\u5931\u8d25 \u5c0fb\u5ba2\u6237\u67e5\u8be2\u5f02\u5e38");
            }
            // The customer found by id is mapped to the dealer customer by querying its merchant
            // id as an organization id. The first match is used.
            List<CustomerExtRespDto> customerRespDtoList = customerExtThreeQueryApi.queryByOrgIdList(Collections.singletonList(customerLss.getMerchantId())).getData();
            CustomerExtRespDto customerJxs = customerRespDtoList.get(0);
            if (customerJxs != null) {
                log.info("\u4ece yes.req.cus.b2b.customerid \u83b7\u53d6\u6210\u529f customerRespDtoList={}", JSONObject.toJSONString(customerJxs));
                return customerJxs;
            }
            // A null first match falls through to the organization attachment instead of failing.
            log.info("\u4ece yes.req.cus.b2b.customerid \u83b7\u53d6\u5931\u8d25");
        } else {
            log.info("\u7528yes.req.cus.b2b.customerid\u67e5\u8be2\u5f53\u524d\u767b\u5f55\u4eba\u79df\u6237\u4fe1\u606f\u5931\u8d25 customerid={}", customerid);
        }

        String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        log.info("\u83b7\u53d6 yes.req.cus.b2b.organizationid={}", orgId);
        if (orgId != null) {
            // The attachment must be a numeric string; Long.valueOf throws NumberFormatException
            // otherwise.
            CustomerExtRespDto customerRespDto = customerExtThreeQueryApi.queryByOrgIdList(Collections.singletonList(Long.valueOf(orgId))).getData().get(0);
            log.info("\u4ece yes.req.cus.b2b.organizationid \u83b7\u53d6\u6210\u529f customerRespDto={}", JSONObject.toJSONString(customerRespDto));
            if (customerRespDto == null) {
                throw new RuntimeException("\u67e5\u8be2\u5f53\u524d\u767b\u5f55\u4eba\u79df\u6237\u4fe1\u606f\u5931\u8d25 \u5ba2\u6237\u67e5\u8be2\u5f02\u5e38");
            }
            return customerRespDto;
        } else {
            log.info("\u4ece yes.req.cus.b2b.organizationid \u83b7\u53d6\u5931\u8d25");
        }
        // Reached when no customer was resolved from the id and no organization attachment is
        // present.
        throw new RuntimeException("\u67e5\u8be2\u5f53\u524d\u767b\u5f55\u4eba\u79df\u6237\u4fe1\u606f\u5931\u8d25");
    }

    /**
     * Resets rebate amounts to 0 and, for saved orders, drops exchange and combined-package items.
     *
     * @param orderReqDto
     */
    private void filterReqParam(OrderReqDto orderReqDto) {
        List<TradeItemReqDto> orderItems = Lists.newArrayList();
        for (TradeItemReqDto e : orderReqDto.getOrderItems()) {
            // Every item's rebate amount is zeroed, including items dropped below.
            e.setRebateAmount(BigDecimal.ZERO);
            // Exchange and combined-package items are removed only for SAVE submissions; every
            // other submit type keeps them.
            if (SubmitTypeEnum.SAVE.getCode().equals(orderReqDto.getSubmitType()) && (ExchangeEnum.YES.getType().equals(e.getIfExchange()) || CombinationEnum.YES.getType().equals(e.getIsCombinedPackage()))) {
                continue;
            }
            orderItems.add(e);
        }
        // The item list is replaced by a new list rather than edited in place.
        orderReqDto.setOrderItems(orderItems);
    }

    /**
     * Runs the control checks in this order: inventory, then amount and gift, then control rules.
     * Returns the first failing RestResponse, RestResponse.VOID when all pass, and null for orders
     * matched by isPrivateDropshipOrder.
     */
    private RestResponse<Void> checkControl(SubmitOrderReqDto orderInfoDto, OrderReqDto orderReqDto) {

        if (isPrivateDropshipOrder(orderInfoDto)) {
            return null;
        }

        OrderBaseReqDto orderBaseReqDto = new OrderBaseReqDto();
        orderBaseReqDto.setOrderNo(orderReqDto.getOrderNo());
        orderBaseReqDto.setCustomerId(ParamConverter.convertToLong(orderReqDto.getCustomerId()));
        orderBaseReqDto.setPayAmount(orderInfoDto.getPayAmount());
        orderBaseReqDto.setTotalAmount(orderInfoDto.getTotalAmount());
        // Deduction stays zero unless gift info is present and flagged as a deduction.
        BigDecimal deductionAmount = BigDecimal.ZERO;
        if (orderInfoDto.getGiftInfoReqDto() != null && orderInfoDto.getGiftInfoReqDto().isDeduction()) {
            deductionAmount = orderInfoDto.getGiftInfoReqDto().getDeductionAmount();
        }
        if (CollectionUtils.isNotEmpty(orderInfoDto.getGiftItems())) {
            // Sums the original prices of the gift items and skips null prices. For example,
            // prices of 10, null and 5 give 15. With no gift items the total is left unset.
            BigDecimal totalGiftOrigAmount = orderInfoDto.getGiftItems().stream().map(OrderItemInfoDto::getItemOrigPrice).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
            orderBaseReqDto.setTotalGiftOrigAmount(totalGiftOrigAmount);
        }
        orderBaseReqDto.setDeductionAmount(deductionAmount);
        List<OrderItemBaseReqDto> orderItemBaseReqDtos = orderReqDto.getOrderItems().stream().map((tradeItemReqDto -> {
            OrderItemBaseReqDto orderItemBaseReqDto = new OrderItemBaseReqDto();
            orderItemBaseReqDto.setItemId(ParamConverter.convertToLong(tradeItemReqDto.getItemSerial()));
            orderItemBaseReqDto.setItemNum(tradeItemReqDto.getItemNum());
            orderItemBaseReqDto.setItemCode(tradeItemReqDto.getItemCode());
            return orderItemBaseReqDto;
        })).collect(Collectors.toList());
        orderBaseReqDto.setItemList(orderItemBaseReqDtos);
        // orgId is the merchant id of the first customer returned. It stays null when the lookup
        // returns nothing, and the checks below then receive null.
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(iCustomerQueryApi.queryListByCustomerIds(Collections.singletonList(ParamConverter.convertToLong(orderReqDto.getCustomerId()))));
        Long orgId = null;
        if (CollectionUtils.isNotEmpty(customerRespDtos)) {
            orgId = customerRespDtos.get(0).getMerchantId();
        }
        // Inventory control applies only to seller-delivered orders.
        if (OrderDeliveryTypeEnum.SELLER.getType().equals(orderReqDto.getDeliveryType())) {
            RestResponse<Void> controlStorageResult = controlService.checkInventoryControl(orderReqDto, orgId);
            // Any result code other than "0" counts as a failure and is returned immediately. A
            // null result counts as passing.
            if (controlStorageResult != null && !"0".equals(controlStorageResult.getResultCode())) {
                return controlStorageResult;
            }
        }

        RestResponse<Void> restResponse = controlService.checkAmountAndGiftControl(orgId, orderInfoDto);
        if (restResponse != null && !"0".equals(restResponse.getResultCode())) {
            return restResponse;
        }
        // The return value is ignored, so this step can stop the order only by throwing.
        // ignoreWarn comes from the request, and the last argument is fixed at false.
        controlService.checkControlRule(orderBaseReqDto, orgId, orderInfoDto.isIgnoreWarn(), false);
        return RestResponse.VOID;
    }

}
